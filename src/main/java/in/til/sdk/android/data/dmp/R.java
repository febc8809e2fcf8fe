package in.til.sdk.android.data.dmp;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int adSize = 2130968626;
        public static int adSizes = 2130968627;
        public static int adUnitId = 2130968628;
        public static int allowShortcuts = 2130968641;
        public static int buttonSize = 2130968776;
        public static int circleCrop = 2130968842;
        public static int colorScheme = 2130968943;
        public static int contentProviderUri = 2130969025;
        public static int corpusId = 2130969045;
        public static int corpusVersion = 2130969046;
        public static int defaultIntentAction = 2130969079;
        public static int defaultIntentActivity = 2130969080;
        public static int defaultIntentData = 2130969081;
        public static int documentMaxAgeSecs = 2130969123;
        public static int featureType = 2130969254;
        public static int imageAspectRatio = 2130969386;
        public static int imageAspectRatioAdjust = 2130969387;
        public static int indexPrefixes = 2130969399;
        public static int inputEnabled = 2130969409;
        public static int noIndex = 2130969788;
        public static int paramName = 2130969821;
        public static int paramValue = 2130969822;
        public static int perAccountTemplate = 2130969832;
        public static int schemaOrgProperty = 2130969930;
        public static int schemaOrgType = 2130969931;
        public static int scopeUris = 2130969932;
        public static int searchEnabled = 2130969939;
        public static int searchLabel = 2130969942;
        public static int sectionContent = 2130969950;
        public static int sectionFormat = 2130969951;
        public static int sectionId = 2130969952;
        public static int sectionType = 2130969953;
        public static int sectionWeight = 2130969954;
        public static int semanticallySearchable = 2130969969;
        public static int settingsDescription = 2130969981;
        public static int sourceClass = 2130970072;
        public static int subsectionSeparator = 2130970153;
        public static int toAddressesSection = 2130970356;
        public static int trimmable = 2130970420;
        public static int userInputSection = 2130970440;
        public static int userInputTag = 2130970441;
        public static int userInputValue = 2130970442;

        private attr() {
        }
    }

    public static final class color {
        public static int common_google_signin_btn_text_dark = 2131101034;
        public static int common_google_signin_btn_text_dark_default = 2131101035;
        public static int common_google_signin_btn_text_dark_disabled = 2131101036;
        public static int common_google_signin_btn_text_dark_focused = 2131101037;
        public static int common_google_signin_btn_text_dark_pressed = 2131101038;
        public static int common_google_signin_btn_text_light = 2131101039;
        public static int common_google_signin_btn_text_light_default = 2131101040;
        public static int common_google_signin_btn_text_light_disabled = 2131101041;
        public static int common_google_signin_btn_text_light_focused = 2131101042;
        public static int common_google_signin_btn_text_light_pressed = 2131101043;
        public static int common_google_signin_btn_tint = 2131101044;

        private color() {
        }
    }

    public static final class drawable {
        public static int common_full_open_on_phone = 2131231382;
        public static int common_google_signin_btn_icon_dark = 2131231383;
        public static int common_google_signin_btn_icon_dark_focused = 2131231384;
        public static int common_google_signin_btn_icon_dark_normal = 2131231385;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131231386;
        public static int common_google_signin_btn_icon_disabled = 2131231387;
        public static int common_google_signin_btn_icon_light = 2131231388;
        public static int common_google_signin_btn_icon_light_focused = 2131231389;
        public static int common_google_signin_btn_icon_light_normal = 2131231390;
        public static int common_google_signin_btn_icon_light_normal_background = 2131231391;
        public static int common_google_signin_btn_text_dark = 2131231392;
        public static int common_google_signin_btn_text_dark_focused = 2131231393;
        public static int common_google_signin_btn_text_dark_normal = 2131231394;
        public static int common_google_signin_btn_text_dark_normal_background = 2131231395;
        public static int common_google_signin_btn_text_disabled = 2131231396;
        public static int common_google_signin_btn_text_light = 2131231397;
        public static int common_google_signin_btn_text_light_focused = 2131231398;
        public static int common_google_signin_btn_text_light_normal = 2131231399;
        public static int common_google_signin_btn_text_light_normal_background = 2131231400;
        public static int googleg_disabled_color_18 = 2131231558;
        public static int googleg_standard_color_18 = 2131231559;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_container = 2131427549;
        public static int ad_image_view = 2131427556;
        public static int adjust_height = 2131427595;
        public static int adjust_width = 2131427596;
        public static int auto = 2131427720;
        public static int button = 2131428008;
        public static int center = 2131428104;
        public static int contact = 2131428326;
        public static int dark = 2131428464;
        public static int date = 2131428470;
        public static int demote_common_words = 2131428509;
        public static int demote_rfc822_hostnames = 2131428510;
        public static int email = 2131428667;
        public static int html = 2131429223;
        public static int icon_only = 2131429248;
        public static int icon_uri = 2131429250;
        public static int index_entity_types = 2131429329;
        public static int instant_message = 2131429384;
        public static int intent_action = 2131429386;
        public static int intent_activity = 2131429387;
        public static int intent_data = 2131429388;
        public static int intent_data_id = 2131429389;
        public static int intent_extra_data = 2131429390;
        public static int large_icon_uri = 2131429645;
        public static int light = 2131429744;
        public static int match_global_nicknames = 2131430019;
        public static int match_parent = 2131430020;
        public static int none = 2131430321;
        public static int normal = 2131430322;
        public static int omnibox_title_section = 2131430399;
        public static int omnibox_url_section = 2131430400;
        public static int plain = 2131430619;
        public static int progressBar = 2131430821;
        public static int radio = 2131430864;
        public static int rfc822 = 2131431018;
        public static int slide = 2131431373;
        public static int standard = 2131431509;
        public static int text = 2131431755;
        public static int text1 = 2131431756;
        public static int text2 = 2131431757;
        public static int textTitle = 2131431774;
        public static int thing_proto = 2131431818;
        public static int toolbar = 2131431898;
        public static int url = 2131432621;
        public static int wide = 2131432944;
        public static int wrap_content = 2131432954;

        private id() {
        }
    }

    public static final class integer {
        public static int google_play_services_version = 2131492909;

        private integer() {
        }
    }

    public static final class string {
        public static int common_google_play_services_enable_button = 2132083149;
        public static int common_google_play_services_enable_text = 2132083150;
        public static int common_google_play_services_enable_title = 2132083151;
        public static int common_google_play_services_install_button = 2132083152;
        public static int common_google_play_services_install_text = 2132083153;
        public static int common_google_play_services_install_title = 2132083154;
        public static int common_google_play_services_notification_ticker = 2132083156;
        public static int common_google_play_services_unknown_issue = 2132083157;
        public static int common_google_play_services_unsupported_text = 2132083158;
        public static int common_google_play_services_update_button = 2132083159;
        public static int common_google_play_services_update_text = 2132083160;
        public static int common_google_play_services_update_title = 2132083161;
        public static int common_google_play_services_updating_text = 2132083162;
        public static int common_google_play_services_wear_update_text = 2132083163;
        public static int common_open_on_phone = 2132083164;
        public static int common_signin_button_text = 2132083165;
        public static int common_signin_button_text_long = 2132083166;
        public static int fcm_fallback_notification_channel_label = 2132083453;
        public static int s1 = 2132084302;
        public static int s2 = 2132084303;
        public static int s3 = 2132084304;
        public static int s4 = 2132084305;
        public static int s5 = 2132084306;
        public static int s6 = 2132084307;
        public static int s7 = 2132084308;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_IAPTheme = 2132149021;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AdsAttrs;
        public static int AdsAttrs_adSize = 0x00000000;
        public static int AdsAttrs_adSizes = 0x00000001;
        public static int AdsAttrs_adUnitId = 0x00000002;
        public static int[] AppDataSearch = {};
        public static int[] Corpus;
        public static int Corpus_contentProviderUri = 0x00000000;
        public static int Corpus_corpusId = 0x00000001;
        public static int Corpus_corpusVersion = 0x00000002;
        public static int Corpus_documentMaxAgeSecs = 0x00000003;
        public static int Corpus_perAccountTemplate = 0x00000004;
        public static int Corpus_schemaOrgType = 0x00000005;
        public static int Corpus_semanticallySearchable = 0x00000006;
        public static int Corpus_trimmable = 0x00000007;
        public static int[] FeatureParam;
        public static int FeatureParam_paramName = 0x00000000;
        public static int FeatureParam_paramValue = 0x00000001;
        public static int GlobalSearchCorpus_allowShortcuts = 0x00000000;
        public static int[] GlobalSearchCorpus;
        public static int GlobalSearchSection_sectionContent = 0x00000000;
        public static int[] GlobalSearchSection;
        public static int GlobalSearchSection_sectionType = 0x00000001;
        public static int[] GlobalSearch;
        public static int GlobalSearch_defaultIntentAction = 0x00000000;
        public static int GlobalSearch_defaultIntentActivity = 0x00000001;
        public static int GlobalSearch_defaultIntentData = 0x00000002;
        public static int GlobalSearch_searchEnabled = 0x00000003;
        public static int GlobalSearch_searchLabel = 0x00000004;
        public static int GlobalSearch_settingsDescription = 0x00000005;
        public static int IMECorpus_inputEnabled = 0x00000000;
        public static int[] IMECorpus;
        public static int IMECorpus_sourceClass = 0x00000001;
        public static int IMECorpus_toAddressesSection = 0x00000002;
        public static int IMECorpus_userInputSection = 0x00000003;
        public static int IMECorpus_userInputTag = 0x00000004;
        public static int IMECorpus_userInputValue = 0x00000005;
        public static int LoadingImageView_circleCrop = 0x00000000;
        public static int LoadingImageView_imageAspectRatio = 0x00000001;
        public static int LoadingImageView_imageAspectRatioAdjust = 0x00000002;
        public static int[] LoadingImageView;
        public static int Section_indexPrefixes = 0x00000000;
        public static int Section_noIndex = 0x00000001;
        public static int Section_schemaOrgProperty = 0x00000002;
        public static int Section_sectionFormat = 0x00000003;
        public static int Section_sectionId = 0x00000004;
        public static int Section_sectionWeight = 0x00000005;
        public static int Section_subsectionSeparator = 0x00000006;
        public static int[] Section;
        public static int SectionFeature_featureType = 0x00000000;
        public static int[] SectionFeature;
        public static int SignInButton_buttonSize = 0x00000000;
        public static int SignInButton_colorScheme = 0x00000001;
        public static int SignInButton_scopeUris = 0x00000002;
        public static int[] SignInButton;

        private styleable() {
        }

        static {
            AdsAttrs = new int[]{R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
            Corpus = new int[]{R.attr.contentProviderUri, R.attr.corpusId, R.attr.corpusVersion, R.attr.documentMaxAgeSecs, R.attr.perAccountTemplate, R.attr.schemaOrgType, R.attr.semanticallySearchable, R.attr.trimmable};
            FeatureParam = new int[]{R.attr.paramName, R.attr.paramValue};
            GlobalSearch = new int[]{R.attr.defaultIntentAction, R.attr.defaultIntentActivity, R.attr.defaultIntentData, R.attr.searchEnabled, R.attr.searchLabel, R.attr.settingsDescription};
            GlobalSearchCorpus = new int[]{R.attr.allowShortcuts};
            GlobalSearchSection = new int[]{R.attr.sectionContent, R.attr.sectionType};
            IMECorpus = new int[]{R.attr.inputEnabled, R.attr.sourceClass, R.attr.toAddressesSection, R.attr.userInputSection, R.attr.userInputTag, R.attr.userInputValue};
            LoadingImageView = new int[]{R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
            Section = new int[]{R.attr.indexPrefixes, R.attr.noIndex, R.attr.schemaOrgProperty, R.attr.sectionFormat, R.attr.sectionId, R.attr.sectionWeight, R.attr.subsectionSeparator};
            SectionFeature = new int[]{R.attr.featureType};
            SignInButton = new int[]{R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        }
    }
}
