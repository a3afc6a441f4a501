package com.ao.cc.impl;

/**
 * A few threads for image downloads and decoding.
 */
public class ImageModule extends BaseModule {
    public ImageModule() {
        super(3, "cc-image");
    }
}
