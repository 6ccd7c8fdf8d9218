package com.dorvibex.netcash.wearcommons;

public final  class R
{

    private R() {}

    static public final class string{
        public static final int app_name=2131820710;


        private string() {}
    }

}
