/*
 * Shares one provider through a lazily loaded holder class. get and createDecoder still return a
 * new BitmapDecoder on every call, so decoders are never shared.
 */
package com.dorvibex.netcash.image;

import javax.inject.Provider;

public final class BitmapDecoderProvider implements Provider<BitmapDecoder> {

    public static BitmapDecoderProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public BitmapDecoder get() {
            return createDecoder();
    }

    public static BitmapDecoder createDecoder() {
            return new BitmapDecoder();
    }

    private static final class SingletonHolder {

        private static final BitmapDecoderProvider INSTANCE = new BitmapDecoderProvider();

    }

}
