/*
 * Subclasses the Firebase instance ID service without changing any of its behaviour.
 */
package com.dorvibex.netcash.push;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService 
{
    public MyFirebaseInstanceIDService()
    {
        super();
    }
}
