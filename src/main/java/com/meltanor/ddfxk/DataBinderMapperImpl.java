/*
 * Links 33 layouts to their binding classes so a binding can be built from an inflated root view.
 * getDataBinder turns the incoming R.layout value into a local number from 1 to 33 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals that layout's
 * "layout/<name>_0" string before constructing the matching BindingImpl. getLayoutId runs the
 * other way, from tag string to R.layout value, through InnerLayoutIdLookup, and
 * convertBrIdToString turns BR ints back into names. The two tables and the switch must list the
 * same layouts with identical tag strings, or a lookup in one direction fails in the other.
 */
package com.meltanor.ddfxk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltanor.ddfxk.databinding.ActivityAboutUsBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityBarrageBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityBarrageShowBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityBase64BindingImpl;
import com.meltanor.ddfxk.databinding.ActivityColorPickerBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityCompassBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityContactBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityExchangeRateBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityFlashlightBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityHoroscopeBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityJokeBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityLevelBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityMainBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityMd5BindingImpl;
import com.meltanor.ddfxk.databinding.ActivityRandomBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityReactionBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityRulerBindingImpl;
import com.meltanor.ddfxk.databinding.ActivitySearchBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityShellScreenshotBindingImpl;
import com.meltanor.ddfxk.databinding.ActivitySpeedTestBindingImpl;
import com.meltanor.ddfxk.databinding.ActivitySplashAdBindingImpl;
import com.meltanor.ddfxk.databinding.ActivitySplashBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityUnitConvertBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityUpgradeBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityValueCalcBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityWatermarkBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityWebviewBindingImpl;
import com.meltanor.ddfxk.databinding.ActivityWheelBindingImpl;
import com.meltanor.ddfxk.databinding.FragmentClassBindingImpl;
import com.meltanor.ddfxk.databinding.FragmentHomepageBindingImpl;
import com.meltanor.ddfxk.databinding.FragmentMineBindingImpl;
import com.meltanor.ddfxk.databinding.FragmentRatioBindingImpl;
import com.meltanor.ddfxk.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables filled once at class or nested-class initialization, and there
 * are no instance fields, so every instance reads the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 33 with no gaps, and 0 is never used. SparseIntArray.get returns 0
   * for an absent key, so getDataBinder can read 0 as "not one of these layouts". A layout
   * numbered 0 would be indistinguishable from a missing one and would never be bound.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBARRAGE = 2;

  private static final int LAYOUT_ACTIVITYBARRAGESHOW = 3;

  private static final int LAYOUT_ACTIVITYBASE64 = 4;

  private static final int LAYOUT_ACTIVITYCOLORPICKER = 5;

  private static final int LAYOUT_ACTIVITYCOMPASS = 6;

  private static final int LAYOUT_ACTIVITYCONTACT = 7;

  private static final int LAYOUT_ACTIVITYEXCHANGERATE = 8;

  private static final int LAYOUT_ACTIVITYFLASHLIGHT = 9;

  private static final int LAYOUT_ACTIVITYHOROSCOPE = 10;

  private static final int LAYOUT_ACTIVITYJOKE = 11;

  private static final int LAYOUT_ACTIVITYLEVEL = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMD5 = 14;

  private static final int LAYOUT_ACTIVITYRANDOM = 15;

  private static final int LAYOUT_ACTIVITYREACTION = 16;

  private static final int LAYOUT_ACTIVITYRULER = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSHELLSCREENSHOT = 19;

  private static final int LAYOUT_ACTIVITYSPEEDTEST = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 22;

  private static final int LAYOUT_ACTIVITYUNITCONVERT = 23;

  private static final int LAYOUT_ACTIVITYUPGRADE = 24;

  private static final int LAYOUT_ACTIVITYVALUECALC = 25;

  private static final int LAYOUT_ACTIVITYWATERMARK = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  private static final int LAYOUT_ACTIVITYWHEEL = 28;

  private static final int LAYOUT_FRAGMENTCLASS = 29;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 30;

  private static final int LAYOUT_FRAGMENTMINE = 31;

  private static final int LAYOUT_FRAGMENTRATIO = 32;

  /**
   * 33 is both the highest local number and the count of layouts, which is why both lookup tables
   * are sized 33.
   */
  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 33;

  /**
   * Keyed by R.layout value, with the local number 1–33 as the value. Lookups binary-search the
   * sorted keys, so put order in the static block does not affect results.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Adding a layout takes four matching edits: a new LAYOUT_ constant, a put here, a switch
    // case, and an InnerLayoutIdLookup entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barrage, LAYOUT_ACTIVITYBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barrage_show, LAYOUT_ACTIVITYBARRAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base64, LAYOUT_ACTIVITYBASE64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_picker, LAYOUT_ACTIVITYCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_rate, LAYOUT_ACTIVITYEXCHANGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashlight, LAYOUT_ACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horoscope, LAYOUT_ACTIVITYHOROSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joke, LAYOUT_ACTIVITYJOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_md5, LAYOUT_ACTIVITYMD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random, LAYOUT_ACTIVITYRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reaction, LAYOUT_ACTIVITYREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ruler, LAYOUT_ACTIVITYRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shell_screenshot, LAYOUT_ACTIVITYSHELLSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_test, LAYOUT_ACTIVITYSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_value_calc, LAYOUT_ACTIVITYVALUECALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark, LAYOUT_ACTIVITYWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wheel, LAYOUT_ACTIVITYWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratio, LAYOUT_FRAGMENTRATIO);
    // Last of the 33 puts; the count here must stay equal to the number of switch cases for every
    // known layout to reach a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Binds one root view. For example, layoutId = R.layout.activity_md5 maps to 14. A view tagged
   * "layout/activity_md5_0" then yields a new ActivityMd5BindingImpl, while a tag of
   * "layout/activity_md5_1" throws IllegalArgumentException. A layoutId missing from the table
   * returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout value that was never put comes back as 0, the "unknown" sentinel.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is required only for layouts this mapper knows, so an unknown layout with an
    // untagged view still returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // getTag returns Object, so the tag can be of any type; only the string comparisons below
      // decide whether it is accepted.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a null tag fails outright rather than returning null, so this case
        // cannot be mistaken for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls into the next. Each value
      // from 1 to 33 has a case, so the switch has no silent exit for a known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal means a non-String tag, such as an Integer, simply fails
          // the test and reaches the throw below rather than causing a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // String concatenation calls tag.toString(), so the message shows whatever the tag
          // actually holds, which identifies the layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARRAGE: {
          if ("layout/activity_barrage_0".equals(tag)) {
            return new ActivityBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARRAGESHOW: {
          if ("layout/activity_barrage_show_0".equals(tag)) {
            return new ActivityBarrageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barrage_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE64: {
          if ("layout/activity_base64_0".equals(tag)) {
            return new ActivityBase64BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base64 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORPICKER: {
          if ("layout/activity_color_picker_0".equals(tag)) {
            return new ActivityColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGERATE: {
          if ("layout/activity_exchange_rate_0".equals(tag)) {
            return new ActivityExchangeRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHLIGHT: {
          if ("layout/activity_flashlight_0".equals(tag)) {
            return new ActivityFlashlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOROSCOPE: {
          if ("layout/activity_horoscope_0".equals(tag)) {
            return new ActivityHoroscopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horoscope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOKE: {
          if ("layout/activity_joke_0".equals(tag)) {
            return new ActivityJokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joke is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVEL: {
          if ("layout/activity_level_0".equals(tag)) {
            return new ActivityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        // Same rule as every case: the whole string must match, including the "_0" suffix, so
        // "layout/activity_main_1" throws here.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMD5: {
          if ("layout/activity_md5_0".equals(tag)) {
            return new ActivityMd5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_md5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANDOM: {
          if ("layout/activity_random_0".equals(tag)) {
            return new ActivityRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_random is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREACTION: {
          if ("layout/activity_reaction_0".equals(tag)) {
            return new ActivityReactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULER: {
          if ("layout/activity_ruler_0".equals(tag)) {
            return new ActivityRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHELLSCREENSHOT: {
          if ("layout/activity_shell_screenshot_0".equals(tag)) {
            return new ActivityShellScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shell_screenshot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDTEST: {
          if ("layout/activity_speed_test_0".equals(tag)) {
            return new ActivitySpeedTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_test is invalid. Received: " + tag);
        }
        // Tags are compared whole, not by prefix, so "layout/activity_splash_ad_0" arriving with
        // local number 21 would throw here. That layout has its own case under local number 22.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITCONVERT: {
          if ("layout/activity_unit_convert_0".equals(tag)) {
            return new ActivityUnitConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALUECALC: {
          if ("layout/activity_value_calc_0".equals(tag)) {
            return new ActivityValueCalcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_value_calc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERMARK: {
          if ("layout/activity_watermark_0".equals(tag)) {
            return new ActivityWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHEEL: {
          if ("layout/activity_wheel_0".equals(tag)) {
            return new ActivityWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wheel is invalid. Received: " + tag);
        }
        // Fragment layouts take the same path as activity layouts; only the tag string and the
        // binding class constructed differ.
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATIO: {
          if ("layout/fragment_ratio_0".equals(tag)) {
            return new FragmentRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ratio is invalid. Received: " + tag);
        }
        // Final case, local number 33, the highest value INTERNAL_LAYOUT_ID_LOOKUP holds.
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP, since each local
    // number from 1 to 33 returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root overload. A null or empty array returns null. For a known layout, an untagged first
   * view throws RuntimeException. Every other path returns null, so this overload never produces a
   * binding for any of the 33 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or zero-length array cannot raise
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also returned for a known layout whose first view carries a tag, because no case dispatches
    // on the tag here.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout value. For example, "layout/activity_ruler_0" gives
   * R.layout.activity_ruler, while "layout/activity_ruler_1" or any other unlisted string gives 0.
   * The result is an R.layout value, so it can be passed to getDataBinder, which converts it to a
   * local number itself.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is touched means a null tag never triggers loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, filling its map on the first
    // non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key yields 0, the same "unknown" sentinel
    // INTERNAL_LAYOUT_ID_LOOKUP uses, instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR int to its name: 0 gives "_all", 1 gives "m", and any other value, such as 7, gives
   * null, because SparseArray.get returns null for an absent key. Callers therefore have to handle
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one newly created mapper, so callers get a separate
   * list and mapper instance every time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this one, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose map is filled on the first access to sKeys. Its entries mirror BR._all and
   * BR.m, so a new BR constant needs a matching put here; otherwise convertBrIdToString returns
   * null for it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys are the literals 0 and 1, not references to BR fields, so they must be kept in
      // step with BR by hand.
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key here must equal, character for character,
   * the string its switch case compares against. Otherwise getLayoutId and getDataBinder disagree
   * about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 33, HashMap rounds its table up to 64 buckets and resizes only past 48 entries
     * at the default 0.75 load factor. The 33 puts therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // The value stored is the R.layout value, not the local number 1–33, so getLayoutId's result
      // feeds straight back into getDataBinder's layoutId parameter.
      sKeys.put("layout/activity_about_us_0", com.meltanor.ddfxk.R.layout.activity_about_us);
      sKeys.put("layout/activity_barrage_0", com.meltanor.ddfxk.R.layout.activity_barrage);
      sKeys.put("layout/activity_barrage_show_0", com.meltanor.ddfxk.R.layout.activity_barrage_show);
      sKeys.put("layout/activity_base64_0", com.meltanor.ddfxk.R.layout.activity_base64);
      sKeys.put("layout/activity_color_picker_0", com.meltanor.ddfxk.R.layout.activity_color_picker);
      sKeys.put("layout/activity_compass_0", com.meltanor.ddfxk.R.layout.activity_compass);
      sKeys.put("layout/activity_contact_0", com.meltanor.ddfxk.R.layout.activity_contact);
      sKeys.put("layout/activity_exchange_rate_0", com.meltanor.ddfxk.R.layout.activity_exchange_rate);
      sKeys.put("layout/activity_flashlight_0", com.meltanor.ddfxk.R.layout.activity_flashlight);
      sKeys.put("layout/activity_horoscope_0", com.meltanor.ddfxk.R.layout.activity_horoscope);
      sKeys.put("layout/activity_joke_0", com.meltanor.ddfxk.R.layout.activity_joke);
      sKeys.put("layout/activity_level_0", com.meltanor.ddfxk.R.layout.activity_level);
      sKeys.put("layout/activity_main_0", com.meltanor.ddfxk.R.layout.activity_main);
      sKeys.put("layout/activity_md5_0", com.meltanor.ddfxk.R.layout.activity_md5);
      sKeys.put("layout/activity_random_0", com.meltanor.ddfxk.R.layout.activity_random);
      sKeys.put("layout/activity_reaction_0", com.meltanor.ddfxk.R.layout.activity_reaction);
      sKeys.put("layout/activity_ruler_0", com.meltanor.ddfxk.R.layout.activity_ruler);
      sKeys.put("layout/activity_search_0", com.meltanor.ddfxk.R.layout.activity_search);
      sKeys.put("layout/activity_shell_screenshot_0", com.meltanor.ddfxk.R.layout.activity_shell_screenshot);
      sKeys.put("layout/activity_speed_test_0", com.meltanor.ddfxk.R.layout.activity_speed_test);
      sKeys.put("layout/activity_splash_0", com.meltanor.ddfxk.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.meltanor.ddfxk.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_unit_convert_0", com.meltanor.ddfxk.R.layout.activity_unit_convert);
      sKeys.put("layout/activity_upgrade_0", com.meltanor.ddfxk.R.layout.activity_upgrade);
      sKeys.put("layout/activity_value_calc_0", com.meltanor.ddfxk.R.layout.activity_value_calc);
      sKeys.put("layout/activity_watermark_0", com.meltanor.ddfxk.R.layout.activity_watermark);
      sKeys.put("layout/activity_webview_0", com.meltanor.ddfxk.R.layout.activity_webview);
      sKeys.put("layout/activity_wheel_0", com.meltanor.ddfxk.R.layout.activity_wheel);
      sKeys.put("layout/fragment_class_0", com.meltanor.ddfxk.R.layout.fragment_class);
      sKeys.put("layout/fragment_homepage_0", com.meltanor.ddfxk.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_mine_0", com.meltanor.ddfxk.R.layout.fragment_mine);
      sKeys.put("layout/fragment_ratio_0", com.meltanor.ddfxk.R.layout.fragment_ratio);
      // Last of the 33 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP and the switch.
      sKeys.put("layout/layout_engine_toolbar_0", com.meltanor.ddfxk.R.layout.layout_engine_toolbar);
    }
  }
}
