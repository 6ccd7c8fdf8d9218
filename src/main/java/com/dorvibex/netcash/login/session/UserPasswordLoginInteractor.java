package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Caso de uso para iniciar sesion con usuario y clave
 */
public interface UserPasswordLoginInteractor extends Task {
    /**
     * @param password Clave del usuario para iniciar sesion
     * @return {@link UserPasswordLoginInteractor}
     */
    UserPasswordLoginInteractor setPassword(String password);
}
