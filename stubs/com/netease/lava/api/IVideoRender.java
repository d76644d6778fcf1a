// Stand-in for NetEase NERTC (not served): a surface that the engine draws a user's video on.
package com.netease.lava.api;

public interface IVideoRender {
}
