package com.login.nativesso;

public final class R {

    public static final class anim {
        public static int sso_bottom_sheet_enter = 2130772035;
        public static int sso_bottom_sheet_exit = 2130772036;
        public static int sso_slide_in_left = 2130772037;
        public static int sso_slide_in_right = 2130772038;
        public static int sso_slide_out_left = 2130772039;
        public static int sso_slide_out_right = 2130772040;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903047;
        public static int com_google_android_gms_fonts_certs_dev = 2130903048;
        public static int com_google_android_gms_fonts_certs_prod = 2130903049;
        public static int preloaded_fonts = 2130903073;
        public static int sso_gender = 2130903076;

        private array() {
        }
    }

    public static final class attr {
        public static int appBackground = 2130968655;
        public static int ssoBottomSheetBg = 2130970089;
        public static int ssoButtonBackground = 2130970090;
        public static int ssoButtonDisabledBackground = 2130970091;
        public static int ssoButtonProfileDisabledBackground = 2130970092;
        public static int ssoButtonTextColor = 2130970093;
        public static int ssoButtonTextColorDisabled = 2130970094;
        public static int ssoEllipseBg = 2130970095;
        public static int ssoErrorTextColor = 2130970096;
        public static int ssoGoogleButtonBackground = 2130970097;
        public static int ssoGoogleButtonStroke = 2130970098;
        public static int ssoGoogleButtonText = 2130970099;
        public static int ssoHintTextColor = 2130970100;
        public static int ssoIconColor = 2130970101;
        public static int ssoInputBoxBorderDefault = 2130970102;
        public static int ssoInputBoxBorderSelected = 2130970103;
        public static int ssoLinkTextColor = 2130970104;
        public static int ssoNormalTextColor = 2130970105;
        public static int ssoOrDividerColor = 2130970106;
        public static int ssoOrTextColor = 2130970107;
        public static int ssoOtherTextColor = 2130970108;
        public static int ssoPlaceholderTextColor = 2130970109;
        public static int ssoSocialButtonBackground = 2130970110;
        public static int ssoSocialButtonStroke = 2130970111;
        public static int ssoSocialButtonText = 2130970112;
        public static int ssoTextColor = 2130970113;
        public static int ssoToggleButtonBackground = 2130970114;
        public static int ssoToggleButtonStroke = 2130970115;
        public static int ssoToggleButtonText = 2130970116;

        private attr() {
        }
    }

    public static final class bool {
        public static int sso_includeFontPadding = 2131034127;

        private bool() {
        }
    }

    public static final class color {
        public static int ssoAppBackgroundDark = 2131102100;
        public static int ssoAppBackgroundLight = 2131102101;
        public static int ssoBottomSheetBgDark = 2131102102;
        public static int ssoBottomSheetBgLight = 2131102103;
        public static int ssoButtonBackgroundDark = 2131102104;
        public static int ssoButtonBackgroundLight = 2131102105;
        public static int ssoButtonDisabledBackgroundDark = 2131102106;
        public static int ssoButtonDisabledBackgroundLight = 2131102107;
        public static int ssoButtonProfileDisabledBackgroundDark = 2131102108;
        public static int ssoButtonProfileDisabledBackgroundLight = 2131102109;
        public static int ssoButtonTextColorDark = 2131102110;
        public static int ssoButtonTextColorDisabledDark = 2131102111;
        public static int ssoButtonTextColorDisabledLight = 2131102112;
        public static int ssoButtonTextColorLight = 2131102113;
        public static int ssoColorAccent = 2131102114;
        public static int ssoColorPrimary = 2131102115;
        public static int ssoColorPrimaryDark = 2131102116;
        public static int ssoColorPrimaryLight = 2131102117;
        public static int ssoEllipseBgDark = 2131102118;
        public static int ssoEllipseBgLight = 2131102119;
        public static int ssoErrorTextColorDark = 2131102120;
        public static int ssoErrorTextColorLight = 2131102121;
        public static int ssoGoogleButtonBackgroundDark = 2131102122;
        public static int ssoGoogleButtonBackgroundLight = 2131102123;
        public static int ssoGoogleButtonStrokeDark = 2131102124;
        public static int ssoGoogleButtonStrokeLight = 2131102125;
        public static int ssoGoogleButtonTextDark = 2131102126;
        public static int ssoGoogleButtonTextLight = 2131102127;
        public static int ssoHintTextColorDark = 2131102128;
        public static int ssoHintTextColorLight = 2131102129;
        public static int ssoIconColorDark = 2131102130;
        public static int ssoIconColorLight = 2131102131;
        public static int ssoInputBoxBorderDefaultDark = 2131102132;
        public static int ssoInputBoxBorderDefaultLight = 2131102133;
        public static int ssoInputBoxBorderSelectedDark = 2131102134;
        public static int ssoInputBoxBorderSelectedLight = 2131102135;
        public static int ssoLinkTextColorDark = 2131102136;
        public static int ssoLinkTextColorLight = 2131102137;
        public static int ssoNormalTextColorDark = 2131102138;
        public static int ssoNormalTextColorLight = 2131102139;
        public static int ssoOrDividerColorDark = 2131102140;
        public static int ssoOrDividerColorLight = 2131102141;
        public static int ssoOrTextColorDark = 2131102142;
        public static int ssoOrTextColorLight = 2131102143;
        public static int ssoOtherTextColorDark = 2131102144;
        public static int ssoOtherTextColorLight = 2131102145;
        public static int ssoPlaceholderTextColorDark = 2131102146;
        public static int ssoPlaceholderTextColorLight = 2131102147;
        public static int ssoSocialButtonBackgroundDark = 2131102148;
        public static int ssoSocialButtonBackgroundLight = 2131102149;
        public static int ssoSocialButtonStrokeDark = 2131102150;
        public static int ssoSocialButtonStrokeLight = 2131102151;
        public static int ssoSocialButtonTextDark = 2131102152;
        public static int ssoSocialButtonTextLight = 2131102153;
        public static int ssoTextColorDark = 2131102154;
        public static int ssoTextColorLight = 2131102155;
        public static int ssoTextColorLight1 = 2131102156;
        public static int ssoToggleButtonBackgroundDark = 2131102157;
        public static int ssoToggleButtonBackgroundLight = 2131102158;
        public static int ssoToggleButtonStrokeDark = 2131102159;
        public static int ssoToggleButtonStrokeLight = 2131102160;
        public static int ssoToggleButtonTextDark = 2131102161;
        public static int ssoToggleButtonTextLight = 2131102162;
        public static int sso_btn_background = 2131102163;
        public static int sso_btn_text_color = 2131102164;
        public static int sso_color_000000_e4e4e4 = 2131102165;
        public static int sso_color_ffffff_e4e4e4 = 2131102166;
        public static int sso_color_primary = 2131102167;
        public static int sso_continue_btn_profile_page = 2131102168;
        public static int sso_facebookButtonColor = 2131102169;
        public static int sso_profile_text_input = 2131102171;
        public static int sso_text_input_box_colour = 2131102174;
        public static int sso_truecallerButtonColor = 2131102175;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165277;
        public static int sso_dimen_0dp = 2131166669;
        public static int sso_dimen_10dp = 2131166670;
        public static int sso_dimen_12dp = 2131166671;
        public static int sso_dimen_20dp = 2131166672;
        public static int sso_dimen_24dp = 2131166673;
        public static int sso_dimen_25dp = 2131166674;
        public static int sso_dimen_30dp = 2131166675;
        public static int sso_dimen_32dp = 2131166676;
        public static int sso_dimen_40dp = 2131166677;
        public static int sso_dimen_48dp = 2131166678;
        public static int sso_dimen_4dp = 2131166679;
        public static int sso_dimen_5dp = 2131166680;
        public static int sso_dimen_6dp = 2131166681;
        public static int sso_logo_margin_top = 2131166682;
        public static int sso_margin_side = 2131166683;
        public static int sso_margin_top = 2131166684;
        public static int sso_social_option_min_width = 2131166685;
        public static int sso_text_size_12 = 2131166686;
        public static int sso_text_size_16 = 2131166687;
        public static int sso_text_size_20 = 2131166688;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int sso_alert = 2131233034;
        public static int sso_apple_logo = 2131233035;
        public static int sso_arrow = 2131233036;
        public static int sso_bottom_sheet_dialog_fragment = 2131233037;
        public static int sso_close_icon = 2131233038;
        public static int sso_curser_new = 2131233039;
        public static int sso_ellipse_1 = 2131233040;
        public static int sso_facebook_logo = 2131233041;
        public static int sso_google_login_option_background = 2131233042;
        public static int sso_ic_icon_passkey = 2131233043;
        public static int sso_ic_passkey_login_options = 2131233044;
        public static int sso_icon_mail = 2131233045;
        public static int sso_icon_mobile = 2131233046;
        public static int sso_logo_google = 2131233047;
        public static int sso_otp_background_error_state = 2131233048;
        public static int sso_otp_cursor_default = 2131233049;
        public static int sso_otp_filled_underline_style = 2131233050;
        public static int sso_otp_screen_edit = 2131233051;
        public static int sso_rectangle_40132 = 2131233052;
        public static int sso_resend_otp = 2131233053;
        public static int sso_toggle_login_option_background = 2131233054;
        public static int sso_truecaller_logo = 2131233055;
        public static int sso_verified_green_tick = 2131233056;

        private drawable() {
        }
    }

    public static final class font {
        public static int sso_sdk_font = 2131296278;

        private font() {
        }
    }

    public static final class id {
        public static int ForgotPasswordFragment = 2131427349;
        public static int LoginFragment = 2131427367;
        public static int OtpFragment = 2131427386;
        public static int PasswordFragment = 2131427387;
        public static int SSOForgotPasswordSuccessFragment = 2131427407;
        public static int action_ForgotPasswordFragment_to_ForgotPasswordSuccessFragment = 2131427483;
        public static int action_ForgotPasswordSuccessFragment_to_LoginFragment = 2131427484;
        public static int action_Login_to_OtpFragment = 2131427485;
        public static int action_OtpFragment_to_PasswordFragment = 2131427486;
        public static int action_OtpFragment_to_SignUpSuccessFragment = 2131427487;
        public static int action_PasswordFragment_to_ForgotPasswordFragment = 2131427488;
        public static int barrier = 2131427764;
        public static int bgView = 2131427796;
        public static int border = 2131427862;
        public static int border1 = 2131427863;
        public static int border2 = 2131427864;
        public static int btn_close = 2131427960;
        public static int btn_create_passkey = 2131427962;
        public static int btn_delete_passkey = 2131427964;
        public static int btn_not_now = 2131427975;
        public static int btn_ok = 2131427976;
        public static int businessLogo = 2131428006;
        public static int changeImage = 2131428118;
        public static int changeText = 2131428121;
        public static int circleProgressBar = 2131428148;
        public static int circularProgressIndicator = 2131428150;
        public static int cl_bottom_sheet = 2131428199;
        public static int cl_error = 2131428201;
        public static int closeButton = 2131428214;
        public static int closeIcon = 2131428215;
        public static int confirmPasswordEt = 2131428319;
        public static int confirmPasswordLayout = 2131428320;
        public static int continueButton = 2131428374;
        public static int continueText = 2131428375;
        public static int emailMobileEt = 2131428670;
        public static int emailMobileLayout = 2131428671;
        public static int emailMobileTv = 2131428672;
        public static int errorTv = 2131428702;
        public static int facebookLogin = 2131428791;
        public static int firstNameEt = 2131428861;
        public static int firstNameLayout = 2131428862;
        public static int forgotPasswordView = 2131428949;
        public static int googleToggleLoginButton = 2131429049;
        public static int imageView = 2131429270;
        public static int info = 2131429351;
        public static int inputOptionsBottomBarrier = 2131429364;
        public static int ivCredentialProvider = 2131429516;
        public static int lastNameEt = 2131429647;
        public static int lastNameLayout = 2131429648;
        public static int laterView = 2131429654;
        public static int loadingText = 2131429943;
        public static int loginLocalLoaderRow = 2131429952;
        public static int loginLocalLoadingText = 2131429953;
        public static int loginLocalProgressBar = 2131429954;
        public static int loginOptionsBottomBarrier = 2131429955;
        public static int loginPageTouchBlocker = 2131429956;
        public static int lvEmail = 2131429984;
        public static int messageTitle = 2131430089;
        public static int nav_graph = 2131430227;
        public static int nav_host_fragment_content_sso_login = 2131430229;
        public static int option = 2131430447;
        public static int orDividerRow = 2131430449;
        public static int otpEt = 2131430454;
        public static int otpEt1 = 2131430455;
        public static int otpEt2 = 2131430456;
        public static int otpEt3 = 2131430457;
        public static int otpEt4 = 2131430458;
        public static int otpEt5 = 2131430459;
        public static int otpEt6 = 2131430460;
        public static int otpInputField = 2131430461;
        public static int otpLocalLoaderRow = 2131430462;
        public static int otpLocalLoadingText = 2131430463;
        public static int otpLocalProgressBar = 2131430464;
        public static int otpMessageTitle = 2131430465;
        public static int otpPageTouchBlocker = 2131430466;
        public static int parentLL = 2131430530;
        public static int passkeyLogin = 2131430547;
        public static int passkey_delete_root = 2131430548;
        public static int passkey_list_container = 2131430549;
        public static int passwordEt = 2131430550;
        public static int passwordLayout = 2131430551;
        public static int phoneNumberEt = 2131430601;
        public static int phoneNumberLayout = 2131430602;
        public static int phoneNumberOtpEt = 2131430603;
        public static int phoneNumberOtpLayout = 2131430604;
        public static int profileCompletionText = 2131430818;
        public static int progress_bar = 2131430828;
        public static int progress_group = 2131430834;
        public static int resendOtpInText = 2131430986;
        public static int resendOtpLL = 2131430987;
        public static int resendOtpTv = 2131430988;
        public static int rvPasskey = 2131431115;
        public static int signInView = 2131431345;
        public static int signUpSuccess = 2131431346;
        public static int signUpSuccessSubTitle = 2131431347;
        public static int signUpSuccessTitle = 2131431348;
        public static int skipCrossApp = 2131431364;
        public static int snackbarAnchor = 2131431418;
        public static int socialLoginToggleRow = 2131431424;
        public static int socialOptionsTopAnchor = 2131431425;
        public static int successContainer = 2131431678;
        public static int termsConditionView = 2131431750;
        public static int textInput = 2131431765;
        public static int timerText = 2131431852;
        public static int title = 2131431858;
        public static int toggleLoginButton = 2131431889;
        public static int toggleLoginIcon = 2131431890;
        public static int toggleLoginText = 2131431891;
        public static int trueCallerLogin = 2131432038;
        public static int tvChannelInfo = 2131432084;
        public static int tvCredentialProviderName = 2131432098;
        public static int tvHeader = 2131432145;
        public static int tvPasskeyCreated = 2131432186;
        public static int tvPasskeyUsed = 2131432187;
        public static int tvTitle = 2131432260;
        public static int tv_delete = 2131432319;
        public static int tv_error_msg = 2131432340;
        public static int tv_error_title = 2131432344;
        public static int tv_learn_more = 2131432395;
        public static int tv_message = 2131432418;
        public static int tv_title = 2131432549;
        public static int viewPager = 2131432687;
        public static int welcomeSubtext = 2131432934;
        public static int welcomeText = 2131432935;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_upload_profile_pic = 2131623996;
        public static int alert_name = 2131624021;
        public static int custom_list = 2131624176;
        public static int fragment_s_s_o_create_passkey = 2131624403;
        public static int fragment_s_s_o_message_bottomsheet = 2131624404;
        public static int fragment_s_s_o_passkey_list = 2131624405;
        public static int sso_activity_dummy = 2131625147;
        public static int sso_forgot_password_fragment = 2131625148;
        public static int sso_forgot_password_success_fragment = 2131625149;
        public static int sso_fragment_login_bottom_sheet = 2131625150;
        public static int sso_fragment_s_s_o_bottom_sheet_dialog = 2131625151;
        public static int sso_fragment_sign_up_success = 2131625152;
        public static int sso_item_view_passkey_detail = 2131625153;
        public static int sso_login_fragment = 2131625154;
        public static int sso_otp_fragment = 2131625155;
        public static int sso_otp_text_input_field = 2131625156;
        public static int sso_pager_image_item = 2131625157;
        public static int sso_pager_text_item = 2131625158;
        public static int sso_passkey_activity = 2131625159;
        public static int sso_passkey_delete_bottom_sheet = 2131625160;
        public static int sso_password_fragment = 2131625161;

        private layout() {
        }
    }

    public static final class navigation {
        public static int sso_nav_graph = 2131886080;

        private navigation() {
        }
    }

    public static final class string {
        public static int app_name = 2132082952;
        public static int next = 2132083972;
        public static int previous = 2132084160;
        public static int sso_change = 2132084530;
        public static int sso_close = 2132084531;
        public static int sso_complete_your_profile = 2132084532;
        public static int sso_confirm_password = 2132084533;
        public static int sso_congratulations = 2132084534;
        public static int sso_continue_as = 2132084535;
        public static int sso_continue_text = 2132084536;
        public static int sso_continue_with_email_toggle = 2132084537;
        public static int sso_continue_with_facebook = 2132084538;
        public static int sso_continue_with_google = 2132084539;
        public static int sso_continue_with_phone_toggle = 2132084540;
        public static int sso_continue_with_truecaller = 2132084541;
        public static int sso_created_format = 2132084542;
        public static int sso_didn_t_receive_otp = 2132084543;
        public static int sso_do_later = 2132084544;
        public static int sso_email_id = 2132084545;
        public static int sso_enter_email = 2132084546;
        public static int sso_enter_email_phone = 2132084547;
        public static int sso_enter_otp = 2132084548;
        public static int sso_enter_password = 2132084549;
        public static int sso_enter_phone = 2132084550;
        public static int sso_enter_your_first_name = 2132084551;
        public static int sso_enter_your_last_name = 2132084552;
        public static int sso_enter_your_phone_number = 2132084553;
        public static int sso_first_fragment_label = 2132084555;
        public static int sso_forgot_password = 2132084556;
        public static int sso_forgot_password_fragment_label = 2132084557;
        public static int sso_forgot_password_success_fragment_label = 2132084558;
        public static int sso_hi = 2132084559;
        public static int sso_invalid_otp = 2132084560;
        public static int sso_invalid_password = 2132084561;
        public static int sso_last_used_format = 2132084562;
        public static int sso_login_text_field_top_hint = 2132084563;
        public static int sso_login_to_account = 2132084564;
        public static int sso_login_with_passkey = 2132084565;
        public static int sso_mobile_number = 2132084566;
        public static int sso_new_password = 2132084567;
        public static int sso_ok = 2132084568;
        public static int sso_or = 2132084569;
        public static int sso_or_continue_with_password = 2132084570;
        public static int sso_otp_shared_on = 2132084571;
        public static int sso_otp_shared_on_value = 2132084572;
        public static int sso_passkey_already_exists_on_device = 2132084573;
        public static int sso_passkey_already_exists_on_device_msg = 2132084574;
        public static int sso_passkey_easier_and_secure = 2132084575;
        public static int sso_passkey_not_supported = 2132084576;
        public static int sso_passkey_not_supported_on_device = 2132084577;
        public static int sso_passkeys_sign_in_with_options_text = 2132084578;
        public static int sso_password_fragment_label = 2132084579;
        public static int sso_password_optional = 2132084580;
        public static int sso_password_updated = 2132084581;
        public static int sso_resend_otp = 2132084582;
        public static int sso_resend_otp_in = 2132084583;
        public static int sso_save_password = 2132084584;
        public static int sso_second_fragment_label = 2132084585;
        public static int sso_signUp_success_fragment_label = 2132084586;
        public static int sso_sign_in = 2132084587;
        public static int sso_sign_up_successful = 2132084588;
        public static int sso_text_create_passkey = 2132084589;
        public static int sso_text_create_passkey_after_login_info = 2132084590;
        public static int sso_text_delete = 2132084591;
        public static int sso_text_learn_more_u = 2132084592;
        public static int sso_text_no_passkey_created = 2132084593;
        public static int sso_text_okay = 2132084594;
        public static int sso_use_different_account = 2132084595;
        public static int sso_verify_otp = 2132084596;
        public static int sso_welcome_back = 2132084597;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132148239;
        public static int Base_SSOAndroidTheme_Dark = 2132148258;
        public static int Base_SSOAndroidTheme_Light = 2132148259;
        public static int Base_Theme_SsoAndroid = 2132148361;
        public static int CustomBottomSheetDialogTheme = 2132148547;
        public static int CustomBottomSheetStyle = 2132148548;
        public static int SSOAppleMaterialButtonBackground = 2132148714;
        public static int SSOCrossAppLoginWelcomeText = 2132148715;
        public static int SsoBottomSheetDialogAnimation = 2132148813;
        public static int Theme_SsoAndroid_Dark = 2132149104;
        public static int Theme_SsoAndroid_Light = 2132149105;
        public static int Theme_SsoBottomSheet_Dark = 2132149106;
        public static int Theme_SsoBottomSheet_Light = 2132149107;
        public static int Theme_Transparent = 2132149109;
        public static int ssoButtonNoShadowStyle = 2132149761;
        public static int ssoButtonStyle = 2132149762;
        public static int ssoInputBoxStyle = 2132149763;
        public static int ssoInputBoxStyleError = 2132149764;
        public static int ssoInputBoxStyleSelected = 2132149765;
        public static int ssoLoginOptionCompactStyle = 2132149766;
        public static int ssoLoginOptionStyle = 2132149767;
        public static int ssoPrimaryCtaStyle = 2132149768;
        public static int sso_transparent = 2132149769;

        private style() {
        }
    }

    private R() {
    }
}
