/*
 * Sorts string keys by an integer field stored under each key in the owning Auete's JSON. The raw
 * compare casts both arguments and delegates to the String overload. That overload looks up each
 * key's sub-object via getOwner and getOwnerJson and returns -1, 0 or 1. Any JSONException is
 * logged and the pair counts as equal.
 */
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
  /**
   * Passed to AppConstants.decode with length 2 and key 1787 to build the field name read from
   * each entry.
   */
  private static final short[] shortTable = {1684, 1673};
  /**
   * Set once in the constructor; every rank lookup reads the owner's JSON through it.
   */
  final Auete auete;

  Auete$1(Auete auete) {
    this.auete = auete;
    if (WebUtils.xorFlag() <= 0) {
      Float f = Float.valueOf(ObjectHelper.convert("1hYgkvm59hjJkcoRhe1KPs2x91p7S"));
      System.out.println(f);
    }
  }

  @Override
  public int compare(Object first, Object second) {
    return compareStrings(this, first, second);
  }

  // Orders by the integer stored under the decoded key; equal values yield 0.
  public int compare(String first, String second) {
    // A higher first rank returns this initial 1.
    int result = 1;
    String key = AppConstants.decode(getShortArray(), 0, 2, 1787);
    int firstRank;
    int secondRank;
    try {
      // Both lookups share one try, so a missing entry or field for either key ends the
      // comparison.
      firstRank = JsonKeyHelper.getInt(JsonUtils.getJsonObject(getOwnerJson(getOwner(this)), first), key);
      secondRank = JsonKeyHelper.getInt(JsonUtils.getJsonObject(getOwnerJson(getOwner(this)), second), key);
    } catch (JSONException e) {
      logError(e);
      // Unreadable entries compare equal to the other key instead of stopping the sort.
      return 0;
    }
    if (firstRank == secondRank) {
      return 0;
    }
    // A positive difference means the first rank is larger; ranks 5 and 3 give 2, so 1 is
    // returned.
    if (firstRank - secondRank > 0) {
      return result;
    }
    // This is reached only when secondRank is greater, so lower ranks sort first.
    result = -1;
    return result;
  }

  public static Auete getOwner(Object comparator) { return ObjectCasts.offsetBase() < 0 ? ((Auete$1) comparator).auete : null; }
  public static short[] getShortArray() { return ThreadHelper.flag() <= 0 ? shortTable : null; }
  public static JSONObject getOwnerJson(Object owner) { return Timer.flag() <= 0 ? Auete.jsonOf((Auete) owner) : null; }
  public static int compareStrings(Object comparator, Object first, Object second) {
    // If the guard fails, every pair compares as 0.
    return Checker.flag() < 0 ? ((Auete$1) comparator).compare((String) first, (String) second) : 0;
  }

  public static void logError(Object error) {
    if (JsonValueExtractor.flag() >= 0) {
      SpiderDebug.log((Throwable) error);
    }
    if (CollectionHelper.flag() >= 0) {
      Float f = Float.valueOf(ObfuscatedHelpers.convert("upkL8JzvLEfgXAI"));
      System.out.println(f);
    }
  }
}
