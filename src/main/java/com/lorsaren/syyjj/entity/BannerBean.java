/*
 * Banner record with public fields. Items holds child banners of the same type, so banners can
 * nest.
 */
package com.lorsaren.syyjj.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerBean {

    /**
     * Gson writes the lower-case value name and, when reading, also accepts the capitalized
     * alternate, so both "key" and "Key" fill this field. The same holds for each annotated field
     * below.
     */
    @SerializedName(value = "key", alternate = {"Key"})
    public String Key;
    @SerializedName(value = "code", alternate = {"Code"})
    public String Code;
    @SerializedName(value = "color", alternate = {"Color"})
    public String Color;
    @SerializedName(value = "image", alternate = {"Image"})
    public String Image;
    @SerializedName(value = "url", alternate = {"Url"})
    public String Url;
    @SerializedName(value = "items", alternate = {"Items"})
    public List<BannerBean> Items;


    public BannerBean(String image) {
        Image = image;
    }

}
