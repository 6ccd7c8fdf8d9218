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
     * arrays are passed by position, so keep their order. The three secrets are not in the source:
     * the settings netcash.crypto.prefix, netcash.crypto.iv and netcash.crypto.salt (Java system
     * properties, hex; the iv 16 bytes) give them to a build or run; unset, the placeholders stay.
     */
    Cryptor createCryptoClient(DeviceIdentity deviceIdentity,Logger logger,Digester digester,HexCodec hexCodec){
        return new AesCryptor(deviceIdentity,logger,digester,true,true,
                hexCodec.fromHex(System.getProperty("netcash.crypto.prefix", "HEX_SECRET_PLACEHOLDER_1")),
                hexCodec.fromHex(System.getProperty("netcash.crypto.iv", "HEX_SECRET_PLACEHOLDER_2")),
                hexCodec.fromHex(System.getProperty("netcash.crypto.salt", "HEX_SECRET_PLACEHOLDER_3")));
    }
}
