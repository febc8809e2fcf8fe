package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.UserPermissionsDetailsDto;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "update user permissions" request: the UserPermissionsDetailsDto on success, else an ExceptionDTO.
 */
public interface UpdateUserPermissionsCb extends TILInterface {
    String callbackName = "UpdateUserPermissionsCb";

    void onSuccess(UserPermissionsDetailsDto userPermissionsDetailsDto);

    void onFailure(ExceptionDTO exceptionDTO);
}
