package com.dorvibex.netcash.presentation.base.mvp;

/**
 * Marker interface representing a view component in the Model-View-Presenter (MVP) architecture.
 *
 * <p>This interface does not declare any methods; presenters are typed by it.
 */
public interface PresenterView {
}
