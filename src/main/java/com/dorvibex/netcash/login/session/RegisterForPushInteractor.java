/*
 * Contract for a task that registers or withdraws a push-notification token. Both setters return
 * the interactor, so calls can be chained before run.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Registro para notificaciones push
 */
public interface RegisterForPushInteractor extends Task {
    RegisterForPushInteractor setOption(PushOperation op);

    RegisterForPushInteractor setToken(String token);

    /**
     * Tipos de operación para el registro
     */
    enum PushOperation {
        REGISTER("01"),
        UNREGISTER("03");

        private String value;

        PushOperation(String value) {
            this.value = value;
        }

        /**
         * Returns the wire code, so REGISTER prints "01" and UNREGISTER prints "03" rather than
         * the constant names.
         */
        @Override
        public String toString() {
            return value;
        }
    }
}
