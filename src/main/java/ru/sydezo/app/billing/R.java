package ru.sydezo.app.billing;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int purchase_error_code_billing_unavailable = 0x7f1202f7;
    public static int purchase_error_code_cancel = 0x7f1202f8;
    public static int purchase_error_code_global = 0x7f1202f9;
    public static int purchase_error_code_item_already_owned = 0x7f1202fa;
    public static int purchase_error_code_item_unavailable = 0x7f1202fb;
    public static int purchase_error_code_service_unavailable = 0x7f1202fc;
  }
}
