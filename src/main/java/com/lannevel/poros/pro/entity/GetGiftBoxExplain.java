/*
 * Serializable holder for a title, an image address and button text. The three-argument
 * constructor leaves desc and desc2 null, while the five-argument one fills every field.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;

public class GetGiftBoxExplain implements Serializable {

    public String title	;
    public String imgUrl;
    public String btnText;
    public String desc;
    public String desc2;

    public GetGiftBoxExplain(String title, String imgUrl, String btnText) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.btnText = btnText;
    }

    public GetGiftBoxExplain(String title, String imgUrl, String btnText, String desc, String desc2) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.btnText = btnText;
        this.desc = desc;
        this.desc2 = desc2;
    }
}
