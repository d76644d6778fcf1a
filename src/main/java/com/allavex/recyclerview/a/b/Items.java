package com.allavex.recyclerview.a.b;

import java.util.ArrayList;

/**
 * Item list of the type-registered adapter; items of any registered class.
 */
public class Items extends ArrayList<Object> {
}
