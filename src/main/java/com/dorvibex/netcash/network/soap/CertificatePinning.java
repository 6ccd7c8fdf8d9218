package com.dorvibex.netcash.network.soap;

import com.dorvibex.netcash.config2.AppConfig;

import j.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificatePinning implements e.e.b.c.b {

    private Map<String, e.e.b.i.a.c.a[]> pinnedHosts = new HashMap<String, e.e.b.i.a.c.a[]>() {
        {
            put("mobile.northwind.example", new e.e.b.i.a.c.a[] {
                    new e.e.b.i.a.c.a(
                            f_2.g("642A719E3EC348C22DAFEF7E81B733FE64B6D9F0E24C070C1D3E17E4072D034B"),
                            e.e.b.i.a.c.c_2.SHA256,
                            e.e.b.i.a.c.b.PublicKey,
                            e.e.b.i.a.c.d_2.Leaf
                    )
            });
        }
    };

    @Override
    public List<e.e.b.i.a.b> a() {
        List<e.e.b.i.a.b> list = new ArrayList<>();
        list.add(new e.e.b.i.a.c(pinnedHosts));
        return list;
    }

    @Override
    public boolean b() {
        return AppConfig.isNotReleaseBuild;
    }
}
