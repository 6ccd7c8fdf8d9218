package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

/**
 * The check image screen. Each call takes the front and the back image of the check, as base64
 * text: show them, send them by e-mail or share them.
 */
public interface ProductDetailView extends PresenterView {
    public void setImages(String imageFront, String imageBack);

    public void sendImagesByEmail(String imageFront, String imageBack);

    public void shareImages(String imageFront, String imageBack);
}
