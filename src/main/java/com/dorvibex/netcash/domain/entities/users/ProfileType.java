package com.dorvibex.netcash.domain.entities.users;

/**
 * Declaration order sets ordinal(). ADMIN is 1 and USER is 2, as commented.
 */
public enum ProfileType {
    UNKNOWN,
    ADMIN,      //1 ROL -> Perfil administrador
    USER        //2 ROL -> Perfil Usuario Basico
}
