/*
 * Adapts a data-management SDK to the Integration interface. FACTORY registers it under the key
 * "tildmp" and builds instances from a settings map. Most methods forward to the DmpManager
 * singleton or to DmpSettings static helpers. Initialization happens either in the constructor,
 * when the settings carry an "enabled" entry, or through dmpInitialize with a caller-supplied
 * Context.
 */
package in.til.android.data.dmp;


import android.content.Context;

import com.ixvevel.colombia.dmp.android.DmpManager;

import in.til.core.TilSDK;
import in.til.core.integrations.Integration;

import java.util.HashMap;

import unnamed.DmpSettings;

public class DMPIntegration extends Integration<Void> {
    private static final String DMPKEY = "tildmp";

    /**
     * create passes the settings map and SDK object straight to the constructor, one new instance
     * per call.
     */
    public final static Factory FACTORY = new Factory() {
        @Override
        public String key() {
            return DMPKEY;
        }

        @Override
        public Integration<?> create(HashMap settings, TilSDK tilSDK) {
            return new DMPIntegration(settings, tilSDK);
        }
    };

    public DMPIntegration(HashMap params, TilSDK settings) {
        // Only the presence of "enabled" is checked, so any non-null value, even false, leads to
        // initialization. A null map or a missing key only prints a notice and leaves the manager
        // uninitialized here.
        if (params == null || params.get("enabled") == null) {
            System.out.println("please enter proper settings... for DMP SDK");
        } else {
            DmpManager.initialize(settings.getApplication());
        }
    }

    /**
     * Unlike the constructor, which uses the application from TilSDK, this initializes with
     * whatever Context the caller passes.
     */
    @Override
    public void dmpInitialize(Context context) {
        DmpManager.initialize(context);
    }

    @Override
    public void dmpEvent(String eventName, String eventValue) {
        DmpManager.getInstance().addEvents(eventName, eventValue);
    }

    @Override
    public void dmpAddMultipleEvents(String eventNamesList, String eventValuesList) {
        // Both names and values travel as single strings, and how they are split is left to
        // DmpManager.
        DmpManager.getInstance().addMultipleEvents(eventNamesList, eventValuesList);
    }

    @Override
    public String dmpAudience() {
        return DmpManager.getInstance().getAuds();
    }

    @Override
    public String[] dmpAudienceArray() {
        return DmpManager.getInstance().getAudsArray();
    }

    @Override
    public void dmpUpdateAudience() {
        DmpManager.getInstance().updateAuds();
    }


    @Override
    public void dmpsetFPCId(String sId) {
        DmpManager.getInstance().setFPCId(sId);
    }

    @Override
    public void dmpcompleteSession() {
        DmpManager.getInstance().completeSession();
    }

    @Override
    public void dmpsyncSSO(String sSSOId) {
        DmpManager.getInstance().syncSSO(sSSOId);
    }

    @Override
    public void dmpaddMetaTags(String sName) {
        DmpManager.getInstance().addMetaTags(sName);
    }

    @Override
    public void dmpaddReferer(String sRef) {
        DmpManager.getInstance().addReferer(sRef);
    }

    public void dmpaddEmail(Context ctx, String sUserEmailId) {
        DmpManager.getInstance().addEmail(sUserEmailId);
    }

    public void dmpaddPhoneNumber(Context ctx, String sUserPhnNum) {
        DmpManager.getInstance().addPhoneNumber(sUserPhnNum);
    }


    @Override
    public void dmpEnablePersona(Context context) {

    }

    @Override
    public void dmpDisablePersona(Context context) {

    }


    @Override
    public void dmpEnableTPPixel(Context context) {
        DmpSettings.enableTPPixel(context);
    }

    /**
     * Unlike the other toggles, which call DmpSettings, enabling falls back to the base
     * Integration behaviour.
     */
    @Override
    public void dmpEnableDMP(Context context) {
        super.dmpEnableDMP(context);
    }

    @Override
    public void dmpDisableDMP(Context context) {
        DmpSettings.disableDMP(context);
    }

    @Override
    public void dmpDisableTPPixel(Context context) {
        DmpSettings.disableTPPixel(context);
    }


    /**
     * The result comes from DmpSettings for the given Context, not from the DmpManager instance.
     */
    @Override
    public boolean dmpisOptedOut(Context ctx) {
        return DmpSettings.isOptedOut(ctx);
    }

    @Override
    public void dmpoptOut(Context ctx, boolean value) {
        DmpSettings.optOut(ctx, value);
    }

    @Override
    public void dmpsetDsmi(Context ctx, boolean value) {
        DmpSettings.setDsmi(ctx, value);
    }
}
