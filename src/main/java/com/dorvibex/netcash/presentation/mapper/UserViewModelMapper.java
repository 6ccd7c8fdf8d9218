/*
 * Builds an AccountViewModel from a domain User. It delegates the date, status, role, operation,
 * signer and percentage conversions to injected mappers. A balance is resolved from the user's
 * weight, falling back to the mapped powers and then to zero.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.ProfileType;
import com.dorvibex.netcash.domain.entities.users.SignerRole;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.UserStatus;
import com.dorvibex.netcash.model.resume.AccountViewModel;
import com.dorvibex.netcash.model.resume.OperationResultStyle;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import javax.inject.Inject;

public class UserViewModelMapper implements Mapper<User, AccountViewModel> {

    /**
     * The collaborators are all final and injected, and map reads each of them without a null
     * check.
     */
    private final DateFormatter normalizer;
    private final OperationSummaryMapper institutionMapper;
    private final SignerRoleMapper locationMapper;
    private final UserStatusTextMapper statusMapper;
    private final UserRoleTextMapper roleMapper;
    private final PercentageValueMapper balanceMapper;

    @Inject
    public UserViewModelMapper(
            DateFormatter normalizer,
            OperationSummaryMapper institutionMapper,
            SignerRoleMapper locationMapper,
            UserStatusTextMapper statusMapper,
            UserRoleTextMapper roleMapper, PercentageValueMapper balanceMapper) {
        this.normalizer = normalizer;
        this.institutionMapper = institutionMapper;
        this.locationMapper = locationMapper;
        this.statusMapper = statusMapper;
        this.roleMapper = roleMapper;
        this.balanceMapper = balanceMapper;
    }

    /**
     * Returns balance when it is non-null, otherwise fall, otherwise 0.0. For example, (null,
     * 12.5) gives 12.5, (3.0, 12.5) gives 3.0 and (null, null) gives 0.0. The int 0 is promoted to
     * double, and fall is unboxed only when it is non-null, so a null fall cannot throw.
     */
    public Double orDefault(Double balance, Double fall) {
        if (balance == null){
            return fall != null?fall : 0;
        }else{
            return balance;
        }
    }

    /**
     * A null account throws at getId. The OperationResultStyle from institutionMapper is read
     * through getName without a check, so it must be non-null. A null status or profile becomes an
     * empty text through the text mappers.
     */
    @Override
    public AccountViewModel map(User account) {
        String id = account.getId();
        String creationDate = normalizer.formatDate(account.getCreationDate());
        boolean isActive = account.isActive();
        // normalize currently returns its argument unchanged, so the email passes through as read.
        String email = normalize(account.getEmail());
        String fullName = account.getFullName();
        String userName = account.getUserName();
        UserStatus status = account.getStatus();
        String statusText = statusMapper.map(account.getStatus());
        String universalId = account.getNote();
        // The mapped powers value is both the fallback for balance and the raw balance argument,
        // which AccountViewModel discards.
        Double powers = balanceMapper.map(account.getPowers());
        // Weight wins whenever it is present. Powers are used only when weight is null, and 0.0
        // only when both are null.
        Double balance = orDefault(account.getWeight(), powers);
        String title = account.getTitle();
        OperationResultStyle operation = institutionMapper.map(account.getOperationType());
        SignerRole signerType = account.getSignerType();
        String location = locationMapper.map(account.getSignerType());
        OperationType operationType = account.getOperationType();
        String operationName = operation.getName();
        ProfileType profile = account.getProfile();
        String roleText = roleMapper.map(account.getProfile());
        // Arguments follow the constructor order exactly. universalId fills note, and null fills
        // extraNote and extraTitle. powers goes in as balance and the resolved value as
        // resolvedBalance, so getBalance reports the resolved value.
        return new AccountViewModel(userName, id, universalId, null, isActive, status, statusText, creationDate, email,fullName, powers, balance, null, title,signerType, location, operation, operationType, operationName, profile, roleText);
    }

    /**
     * Public hook that returns the email as given. Any email normalisation would take effect in
     * map through this method.
     */
    public String normalize(String email) {
        return email;
    }

}
