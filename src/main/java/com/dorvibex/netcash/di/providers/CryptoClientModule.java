package com.dorvibex.netcash.di.providers;

import app.codec.hex.HexCodec;
import app.core.context.DeviceIdentity;
import app.core.log.Logger;
import app.crypto.AesCryptor;
import app.crypto.Cryptor;
import app.digest.Digester;

public class CryptoClientModule {
    /**
     * Builds a new AesCryptor on every call. The two true flags and the three hex-decoded byte
     * arrays are passed by position, so keep their order.
     */
    Cryptor createCryptoClient(DeviceIdentity deviceIdentity,Logger logger,Digester digester,HexCodec hexCodec){
        return new AesCryptor(deviceIdentity,logger,digester,true,true,
                hexCodec.fromHex("HEX_SECRET_PLACEHOLDER_1"),
                hexCodec.fromHex("HEX_SECRET_PLACEHOLDER_2"),
                hexCodec.fromHex("HEX_SECRET_PLACEHOLDER_3"));
    }
}
