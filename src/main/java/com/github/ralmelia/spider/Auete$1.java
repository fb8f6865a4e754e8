package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.JsonValueExtractor;
import com.github.ralmelia.parser.ObfuscatedHelpers;
import com.github.ralmelia.parser.JsonUtils;
import com.github.ralmelia.parser.Timer;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.WebUtils;
import com.github.ralmelia.spider.merge.CollectionHelper;
import com.github.ralmelia.spider.merge.Checker;
import com.github.ralmelia.spider.merge.JsonKeyHelper;
import com.github.ralmelia.spider.merge.ThreadHelper;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

class Auete$1
  implements Comparator
{
  private static final short[] shortTable = {1684, 1673};
  final Auete auete;

  Auete$1(Auete auete) {
    this.auete = auete;
    if (WebUtils.xorFlag() <= 0) {
      Float f = Float.valueOf(ObjectHelper.convert("1hYgkvm59hjJkcoRhe1KPs2x91p7S"));
      System.out.println(f);
    }
  }

  @Override
  public int compare(Object o, Object o1) {
    String s = (String) o;
    String s1 = (String) o1;
    return compareStrings(this, s, s1);
  }

  // Orders by the integer stored under the decoded key; equal values yield 0.
  public int compare(String s, String s1) {
    // A higher first rank returns this initial 1.
    int result = 1;
    // This reads two entries of the owner's short table, starting at index 0, under the fixed key.
    String key = AppConstants.decode(getShortArray(), 0, 2, 1787);
    int rank;
    int rank1;
    try {
      // Each string names an entry in the owner's JSON. The integer under the decoded key in that
      // entry is its rank.
      rank = JsonKeyHelper.getInt(JsonUtils.getJsonObject(getOwnerJson(getOwner(this)), s), key);
      rank1 = JsonKeyHelper.getInt(JsonUtils.getJsonObject(getOwnerJson(getOwner(this)), s1), key);
    } catch (JSONException e) {
      logError(e);
      return 0;
    }
    if (rank == rank1) {
      return 0;
    }
    // The difference is used only for its sign. With extreme ranks the subtraction can overflow
    // and flip that sign.
    if (rank - rank1 > 0) {
      return result;
    }
    // This is reached only when rank1 is greater, so lower ranks sort first.
    result = -1;
    return result;
  }

  /**
   * The cast requires the argument to be an Auete$1. When the flag test fails, callers get null
   * back.
   */
  public static Auete getOwner(Object o) { return ObjectCasts.offsetBase() < 0 ? ((Auete$1) o).auete : null; }
  public static short[] getShortArray() { return ThreadHelper.flag() <= 0 ? shortTable : null; }
  public static JSONObject getOwnerJson(Object o) { return Timer.flag() <= 0 ? Auete.jsonOf((Auete) o) : null; }
  public static int compareStrings(Object o, Object o1, Object o2) {
    return Checker.flag() < 0 ? ((Auete$1) o).compare((String) o1, (String) o2) : 0;
  }

  /**
   * The argument is cast to Throwable, so only exceptions may be passed.
   */
  public static void logError(Object o) {
    if (JsonValueExtractor.flag() >= 0) {
      SpiderDebug.log((Throwable) o);
    }
    if (CollectionHelper.flag() >= 0) {
      Float f = Float.valueOf(ObfuscatedHelpers.convert("upkL8JzvLEfgXAI"));
      System.out.println(f);
    }
  }
}
