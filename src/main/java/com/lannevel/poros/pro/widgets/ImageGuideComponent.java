/*
 * Supplies a guide overlay piece that is a plain ImageView with the given background resource.
 * Gravity, offsets and anchor mode are stored as passed and returned unchanged, and width and
 * height are reported as 0. The constructor order is resource, offsetX, gravity, offsetY,
 * anchorMode.
 */
package com.lannevel.poros.pro.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lannevel.base.guideview.GuideComponent;

/**
 * 功能描述: 扩展其它组件
 */
public class ImageGuideComponent implements GuideComponent {

  private int backgroundRes;
  private int anchorMode;
  private int arrowGravity;
  private int offsetX;
  private int offsetY;

  public ImageGuideComponent(int bgRes, int offsetX, int gravity, int offsetY, int anchorMode) {
    backgroundRes = bgRes;
    this.offsetX = offsetX;
    this.arrowGravity = gravity;
    this.offsetY = offsetY;
    this.anchorMode = anchorMode;
  }

  @Override
  public View getView(LayoutInflater inflater) {
    // A new ImageView is built from the inflater's context on each call.
    ImageView imageView = new ImageView(inflater.getContext());
    imageView.setBackgroundResource(backgroundRes);
    return imageView;
  }

  @Override
  public int getArrowGravity() {
    return arrowGravity;
  }

  @Override
  public int getOffsetX() {
    return offsetX;
  }

  @Override
  public int getOffsetY() {
    return offsetY;
  }

  @Override
  public int getAnchorMode() {
    return anchorMode;
  }

  @Override
  public int getHeight() {
    return 0;
  }

  @Override
  public int getWidth() {
    return 0;
  }
}
