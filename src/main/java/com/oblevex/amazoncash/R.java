package com.oblevex.amazoncash;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class array {
    public static final int dummy = 0x7f030000;
    public static final int rainbow_dash = 0x7f030003;
    public static final int switch_tabs = 0x7f030004;

    private array() {}
  }

  public static final class attr {
    public static final int wheel_arrow_color = 0x7f040492;
    public static final int wheel_colors = 0x7f040493;
    public static final int wheel_items = 0x7f040494;
    public static final int wheel_stroke_color = 0x7f040495;
    public static final int wheel_stroke_width = 0x7f040496;
    public static final int wheel_text_color = 0x7f040497;
    public static final int wheel_text_size = 0x7f040498;

    private attr() {}
  }

  public static final class color {
    public static final int BLACK = 0x7f060000;
    public static final int BLUE = 0x7f060001;
    public static final int COLORBLUEBOX = 0x7f060002;
    public static final int COLORBOXAWE = 0x7f060003;
    public static final int COLORBOXORANGE = 0x7f060004;
    public static final int COLORDESC = 0x7f060005;
    public static final int COLORTOPAWE = 0x7f060006;
    public static final int COLORTOPBLACK = 0x7f060007;
    public static final int COLORTOPGREEN = 0x7f060008;
    public static final int COLORTYPE = 0x7f060009;
    public static final int GREY = 0x7f06000a;
    public static final int MM_LIGHTGREY = 0x7f06000b;
    public static final int MM_ORANGE = 0x7f06000c;
    public static final int MOBU_BLUE = 0x7f06000d;
    public static final int MOBU_DARK_GREY = 0x7f06000e;
    public static final int MOBU_DARK_RED = 0x7f06000f;
    public static final int MOBU_GREEN = 0x7f060010;
    public static final int MOBU_GREY = 0x7f060011;
    public static final int MOBU_LIGHT_GREY = 0x7f060012;
    public static final int WHITE = 0x7f060013;
    public static final int WINDOW_BACKGROUND_COLOR = 0x7f060014;
    public static final int black = 0x7f060044;
    public static final int primery_color = 0x7f06027d;
    public static final int primery_coxlor = 0x7f06027e;
    public static final int rainbowDashBlue = 0x7f060280;
    public static final int rainbowDashGreen = 0x7f060281;
    public static final int rainbowDashPeach = 0x7f060282;
    public static final int rainbowDashRed = 0x7f060283;
    public static final int rainbowDashYellow = 0x7f060284;
    public static final int white = 0x7f060298;

    private color() {}
  }

  public static final class dimen {
    public static final int banner_height = 0x7f07005b;

    private dimen() {}
  }

  public static final class drawable {
    public static final int amazonmain = 0x7f080062;
    public static final int button_shape_cornar = 0x7f080093;
    public static final int button_shape_stock = 0x7f080094;
    public static final int button_shape_stock_g = 0x7f080095;
    public static final int button_shape_stock_w = 0x7f080096;
    public static final int card_view_shape_stock = 0x7f080097;
    public static final int cashhandmin = 0x7f080098;
    public static final int champagnexxlmin = 0x7f080099;
    public static final int checkinnew = 0x7f08009a;
    public static final int checklistmin = 0x7f08009b;
    public static final int circle_icon_graph = 0x7f08009c;
    public static final int coins_icon = 0x7f08009d;
    public static final int entertainment_icon = 0x7f0800b6;
    public static final int envelope = 0x7f0800b7;
    public static final int envelopegrey = 0x7f0800b8;
    public static final int ic_baseline_arrow_back = 0x7f08010a;
    public static final int ic_launcher_background = 0x7f08010d;
    public static final int ic_launcher_foreground = 0x7f08010e;
    public static final int ic_outline_attach_money = 0x7f080117;
    public static final int ic_outline_attach_money_w = 0x7f080118;
    public static final int ic_outline_card_giftcard = 0x7f080119;
    public static final int ic_outline_favorite_border = 0x7f08011a;
    public static final int ic_outline_groups_3 = 0x7f08011b;
    public static final int ic_outline_settings = 0x7f08011c;
    public static final int icon_rewards = 0x7f08011e;
    public static final int iconspreadingtask = 0x7f08011f;
    public static final int money_bag_ = 0x7f080132;
    public static final int nogat = 0x7f08013f;
    public static final int paypal10 = 0x7f08014c;
    public static final int paypal20 = 0x7f08014d;
    public static final int paypal5 = 0x7f08014e;
    public static final int paypal50 = 0x7f08014f;
    public static final int paypalblank = 0x7f080150;
    public static final int paypamain = 0x7f080151;
    public static final int pinred = 0x7f080152;
    public static final int pkash = 0x7f080153;
    public static final int poll = 0x7f080154;
    public static final int quiz = 0x7f080157;
    public static final int reviewicon = 0x7f080158;
    public static final int rewardspointsicon = 0x7f080159;
    public static final int roulette = 0x7f08015a;
    public static final int roundtouroffers = 0x7f08015d;
    public static final int scratchcard = 0x7f08015e;
    public static final int success = 0x7f08015f;
    public static final int tinderlogo = 0x7f080162;
    public static final int tour1 = 0x7f080165;
    public static final int tour2 = 0x7f080166;
    public static final int tour3 = 0x7f080167;
    public static final int videonew = 0x7f080169;

    private drawable() {}
  }

  public static final class id {
    public static final int adLayout = 0x7f0a0048;
    public static final int adLayout1 = 0x7f0a0049;
    public static final int amoutId = 0x7f0a0056;
    public static final int ansA = 0x7f0a0059;
    public static final int ansB = 0x7f0a005a;
    public static final int ansC = 0x7f0a005b;
    public static final int ansD = 0x7f0a005c;
    public static final int ansShowA = 0x7f0a005d;
    public static final int ansShowB = 0x7f0a005e;
    public static final int ansShowC = 0x7f0a005f;
    public static final int ansShowD = 0x7f0a0060;
    public static final int back = 0x7f0a006b;
    public static final int backButton = 0x7f0a006c;
    public static final int buttonId = 0x7f0a0081;
    public static final int buttonRefferCode = 0x7f0a0083;
    public static final int buttonRefferSkip = 0x7f0a0084;
    public static final int buttonValidate = 0x7f0a0085;
    public static final int coinsShow = 0x7f0a00a1;
    public static final int continueButton = 0x7f0a00aa;
    public static final int copyCode = 0x7f0a00ad;
    public static final int date = 0x7f0a00b5;
    public static final int descriptionText = 0x7f0a00bd;
    public static final int doneButton = 0x7f0a00cc;
    public static final int email = 0x7f0a00e0;
    public static final int emailId = 0x7f0a00e1;
    public static final int emailLayout = 0x7f0a00e2;
    public static final int emailaId = 0x7f0a00e3;
    public static final int emptyLay = 0x7f0a00e4;
    public static final int firstTextView = 0x7f0a0123;
    public static final int framLayout = 0x7f0a0131;
    public static final int howId = 0x7f0a0144;
    public static final int iconImageView = 0x7f0a0146;
    public static final int imageView = 0x7f0a014d;
    public static final int imageView1 = 0x7f0a014e;
    public static final int imageView2 = 0x7f0a014f;
    public static final int invite = 0x7f0a0158;
    public static final int layback = 0x7f0a0163;
    public static final int listEmpty = 0x7f0a016c;
    public static final int logOut = 0x7f0a0170;
    public static final int mainlay = 0x7f0a0172;
    public static final int midulText = 0x7f0a018e;
    public static final int msId = 0x7f0a019a;
    public static final int name = 0x7f0a01b3;
    public static final int navigation_bttom = 0x7f0a01c7;
    public static final int offer = 0x7f0a01d5;
    public static final int offerIteRecyclerview = 0x7f0a01d6;
    public static final int oneNavToggle = 0x7f0a01da;
    public static final int pager = 0x7f0a01e5;
    public static final int passwordId = 0x7f0a01eb;
    public static final int payout = 0x7f0a01ef;
    public static final int payoutListUer = 0x7f0a01f0;
    public static final int pending = 0x7f0a01f2;
    public static final int refferCode = 0x7f0a01fc;
    public static final int rotate = 0x7f0a0208;
    public static final int scratchView = 0x7f0a020f;
    public static final int scrollView1 = 0x7f0a0215;
    public static final int settings = 0x7f0a0224;
    public static final int signIn = 0x7f0a022d;
    public static final int signUpButon = 0x7f0a022e;
    public static final int signUpEmail = 0x7f0a022f;
    public static final int startButton = 0x7f0a0248;
    public static final int subtitleText = 0x7f0a0254;
    public static final int switchmultibutton = 0x7f0a0257;
    public static final int textView1 = 0x7f0a0271;
    public static final int textView2 = 0x7f0a0272;
    public static final int textView3 = 0x7f0a0273;
    public static final int threeNavToggle = 0x7f0a027e;
    public static final int titleText = 0x7f0a0282;
    public static final int titleView = 0x7f0a0283;
    public static final int toolBar = 0x7f0a0286;
    public static final int torId = 0x7f0a0289;
    public static final int twoNavToggle = 0x7f0a0293;
    public static final int videoView = 0x7f0a029a;
    public static final int wheel = 0x7f0a02a4;
    public static final int withGoogleButton = 0x7f0a02a7;

    private id() {}
  }

  public static final class layout {
    public static final int activity_check_in_task = 0x7f0d001c;
    public static final int activity_complete_profile = 0x7f0d001d;
    public static final int activity_email_task = 0x7f0d001e;
    public static final int activity_how = 0x7f0d001f;
    public static final int activity_invite = 0x7f0d0020;
    public static final int activity_log_in = 0x7f0d0021;
    public static final int activity_luck_wheel = 0x7f0d0022;
    public static final int activity_main = 0x7f0d0023;
    public static final int activity_quiz = 0x7f0d0024;
    public static final int activity_scratch = 0x7f0d0025;
    public static final int activity_sign_up = 0x7f0d0026;
    public static final int activity_sign_up_email = 0x7f0d0027;
    public static final int activity_sign_up_select = 0x7f0d0028;
    public static final int activity_splash = 0x7f0d0029;
    public static final int activity_tour = 0x7f0d002a;
    public static final int fragment_invite = 0x7f0d0049;
    public static final int fragment_offers = 0x7f0d004a;
    public static final int fragment_payout = 0x7f0d004b;
    public static final int fragment_settings = 0x7f0d004c;
    public static final int fragment_welcome_page = 0x7f0d004d;
    public static final int offer_item = 0x7f0d009f;
    public static final int pay_pal_item = 0x7f0d00a1;
    public static final int payout_dialog = 0x7f0d00a2;
    public static final int popup_dialog = 0x7f0d00a3;
    public static final int user_payment_history = 0x7f0d00b8;

    private layout() {}
  }

  public static final class menu {
    public static final int navigation_items = 0x7f0e0003;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;
    public static final int ic_launcher_foreground = 0x7f0f0001;
    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class string {
    public static final int BACK = 0x7f120000;
    public static final int CompleteProfileTask = 0x7f120001;
    public static final int CompleteProfileTaskCredits = 0x7f120002;
    public static final int DetailsTask = 0x7f120003;
    public static final int HOWFIFTH = 0x7f120004;
    public static final int HOWFIRST = 0x7f120005;
    public static final int HOWFORTH = 0x7f120006;
    public static final int HOWITWORKSTITLE = 0x7f120007;
    public static final int HOWSECOND = 0x7f120008;
    public static final int HOWSEVEN = 0x7f120009;
    public static final int HOWSIX = 0x7f12000a;
    public static final int HOWTHIRD = 0x7f12000b;
    public static final int Help = 0x7f12000c;
    public static final int HowitWorks = 0x7f12000d;
    public static final int NOTSPAM = 0x7f12000e;
    public static final int NOTSPAMEMAIL = 0x7f12000f;
    public static final int TOURONE = 0x7f120010;
    public static final int TOURONETEXT = 0x7f120011;
    public static final int TOURTHREE = 0x7f120012;
    public static final int TOURTHREETEXT = 0x7f120013;
    public static final int TOURTWO = 0x7f120014;
    public static final int TOURTWOTEXT = 0x7f120015;
    public static final int Validate = 0x7f120016;
    public static final int app_name = 0x7f120033;
    public static final int banner = 0x7f120036;
    public static final int default_web_client_id = 0x7f120051;
    public static final int gcm_defaultSenderId = 0x7f12008d;
    public static final int google_api_key = 0x7f12008e;
    public static final int google_app_id = 0x7f12008f;
    public static final int google_crash_reporting_api_key = 0x7f120090;
    public static final int google_storage_bucket = 0x7f120091;
    public static final int hello_blank_fragment = 0x7f120092;
    public static final int interstitial = 0x7f120095;
    public static final int project_id = 0x7f1200ef;
    public static final int singIn = 0x7f1200f8;
    public static final int singUp = 0x7f1200f9;
    public static final int tsp = 0x7f1200fb;
    public static final int web_client_id = 0x7f1200fc;

    private string() {}
  }

  public static final class style {
    public static final int Theme_AmazonCash = 0x7f130220;

    private style() {}
  }

  public static final class styleable {
    public static final int Wheel_wheel_arrow_color = 0;
    public static final int Wheel_wheel_colors = 1;
    public static final int Wheel_wheel_items = 2;
    public static final int Wheel_wheel_stroke_color = 3;
    public static final int Wheel_wheel_stroke_width = 4;
    public static final int Wheel_wheel_text_color = 5;
    public static final int Wheel_wheel_text_size = 6;
    public static final int[] Wheel = {
      0x7f040492, 0x7f040493, 0x7f040494, 0x7f040495,
      0x7f040496, 0x7f040497, 0x7f040498
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;
    public static final int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}
