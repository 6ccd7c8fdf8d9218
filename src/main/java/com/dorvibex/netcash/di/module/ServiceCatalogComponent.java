package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.accounts.tasks.DeleteUserAction;
import com.dorvibex.netcash.accounts.tasks.DeleteUserTask;
import com.dorvibex.netcash.accounts.tasks.FilterAccountsTask;
import com.dorvibex.netcash.accounts.tasks.OperationLoadTask;
import com.dorvibex.netcash.accounts.tasks.OtpInputStep;
import com.dorvibex.netcash.accounts.tasks.ResultTag;
import com.dorvibex.netcash.accounts.tasks.SearchRequest;
import com.dorvibex.netcash.accounts.tasks.SendOtpTask;
import com.dorvibex.netcash.accounts.tasks.SerialValidationTask;
import com.dorvibex.netcash.accounts.tasks.SortableTask;
import com.dorvibex.netcash.accounts.tasks.UnlockRequest;
import com.dorvibex.netcash.accounts.tasks.UnlockTask;
import com.dorvibex.netcash.accounts.tasks.ValidateAdminUserTask;
import com.dorvibex.netcash.accounts.tasks.ValidationTask;
import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;

/**
 * Task bindings of the user administration graph: each method exposes a concrete task under the
 * interface that the presenters take, by returning the same instance.
 */
public class ServiceCatalogComponent {

    OtpInputStep provideOtpInputStep(ValidateAdminUserTask task) {
        return task;
    }

    DeleteUserAction provideProductsTag(DeleteUserTask task) {
        return task;
    }

    ResultTag provideResultTag(SendOtpTask task) {
        return task;
    }

    RoleSource provideRoleSource(RoleResolver resolver) {
        return resolver;
    }

    SearchRequest provideSearchRequest(SerialValidationTask task) {
        return task;
    }

    SortableTask provideSortableTask(FilterAccountsTask task) {
        return task;
    }

    UnlockRequest provideUnlockRequest(UnlockTask task) {
        return task;
    }

    ValidationTask provideValidationTask(OperationLoadTask task) {
        return task;
    }
}
