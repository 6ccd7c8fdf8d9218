package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Interactor para iniciar sesion con token de acceso
 */
public interface CasLoginAction extends Task {
}
