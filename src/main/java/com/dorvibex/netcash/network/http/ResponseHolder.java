package com.dorvibex.netcash.network.http;

/**
 * Wraps a response whose body is exposed only as an untyped Object.
 */
public abstract interface ResponseHolder {  
    
  public abstract Object getBody();
  
}
