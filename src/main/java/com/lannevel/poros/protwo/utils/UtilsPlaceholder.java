/*
 * Declares no members and is visible only inside this package.
 */
package com.lannevel.poros.protwo.utils;

class UtilsPlaceholder {
}
