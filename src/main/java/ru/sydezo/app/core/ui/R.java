package ru.sydezo.app.core.ui;

public final class R {
  private R() { }

  public static final class string {
    private string() { }

    public static int app_not_found = 2131951646;

    public static int day_genitive_multi = 2131951832;

    public static int day_genitive_one = 2131951833;

    public static int day_genitive_zero = 2131951834;

    public static int day_multi = 2131951835;

    public static int day_one = 2131951836;

    public static int day_zero = 2131951837;

    public static int demo_day_multi = 2131951841;

    public static int demo_day_one = 2131951842;

    public static int demo_day_zero = 2131951843;

    public static int hours_multi = 2131951978;

    public static int hours_one = 2131951979;

    public static int hours_zero = 2131951980;

    public static int min_multi = 2131952059;

    public static int min_one = 2131952060;

    public static int min_zero = 2131952061;

    public static int month_genitive_multi = 2131952063;

    public static int month_genitive_one = 2131952064;

    public static int month_genitive_zero = 2131952065;

    public static int month_multi = 2131952066;

    public static int month_one = 2131952067;

    public static int month_zero = 2131952068;
  }
}
