/*
 * Callback for updating user permissions in an SSO SDK. Each of its three handlers only checks its
 * argument for null and otherwise does nothing.
 */
package unnamed;

import com.login.nativesso.callback.UpdateUserPermissionsCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.UserPermissionsDetailsDto;

import in.til.core.integrations.TILSDKExceptionDto;

public final class UserPermissionsCallback implements UpdateUserPermissionsCb {
    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        exceptionDTO.getClass();
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto sdkExceptionDto) {
        sdkExceptionDto.getClass();
    }

    @Override
    public final void onSuccess(UserPermissionsDetailsDto userPermissionsDetailsDto) {
        userPermissionsDetailsDto.getClass();
    }
}
