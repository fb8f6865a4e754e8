/*
 * Serves a video catalogue to the Spider host: home categories, category listings, item details,
 * play links and search, each returned as a JSON string. Nearly all literal text (base URL, header
 * key and value, JSON keys, URL templates, separators, defaults) is produced at call time by
 * passing one shared static short array to helper decode methods, each with a start offset, a
 * length and a key number. Listing and detail requests build a URL from baseUrl plus a formatted
 * path, fetch it with the map from getHeaders, and parse the reply with org.json into ListItem
 * entries held by a Joiner. Ids made by categoryContent join fields with a separator, and
 * detailContent splits them again. Checked exceptions inside the public methods are rethrown
 * unchanged through sneakyThrow.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.parser.MapUtils;
import com.github.ralmelia.parser.ObfuscatedHelpers;
import com.github.ralmelia.parser.JsonValueExtractor;
import com.github.ralmelia.parser.ShortDecoder;
import com.github.ralmelia.parser.WebCasts;
import com.github.ralmelia.parser.ParserUtils;
import com.github.ralmelia.parser.StringCipher;
import com.github.ralmelia.parser.JsonUtils;
import com.github.ralmelia.parser.Timer;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.TextUtils;
import com.github.ralmelia.parser.SpiderCasts;
import com.github.ralmelia.parser.Gauge;
import com.github.ralmelia.parser.WebUtils;
import com.github.ralmelia.spider.merge.CompletionService;
import com.github.ralmelia.spider.merge.StringBuilderHelper;
import com.github.ralmelia.spider.merge.CollectionHelper;
import com.github.ralmelia.spider.merge.Checker;
import com.github.ralmelia.spider.merge.ExecutorHelper;
import com.github.ralmelia.spider.merge.JsonKeyHelper;
import com.github.ralmelia.spider.merge.Invoker;
import com.github.ralmelia.spider.merge.ListItem;
import com.github.ralmelia.spider.merge.Joiner;
import com.github.ralmelia.spider.merge.ThreadHelper;
import com.github.ralmelia.spider.merge.ConfigRegistry;
import com.github.ralmelia.spider.merge.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The only instance state is baseUrl; the encoded array is static and shared by every instance and
 * by the static accessors below.
 */
public class Alllive extends Spider {
    /**
     * Decoded once per instance from the first 38 entries of the shared array with key 2345. Class
     * initialisation runs before any constructor, so the static array is already filled when this
     * initialiser runs. Every request URL in this class starts with this value, read through
     * accessBaseUrl.
     */
    private String baseUrl = ObjectCasts.decodeShorts(getEncodedChars(), 0, 38, 2345);

    /**
     * Each consumer reads a slice given by offset and length, and the slices are laid end to end:
     * 0 plus 38 for the base URL, 38 plus 10 for the header key, 48 plus 111 for the header value,
     * then 159 onward for categoryContent, and so on up to 1288. Inserting or removing an entry
     * shifts every later offset, so all callers after that point would need new offsets.
     */
    private static final short[] encodedChars = {2369, 2397, 2397, 2393, 2323, 2310, 2310, 2376, 2393, 2368, 2311, 2385, 2375,
            2308, 2308, 2372, 2334, 2395, 2333, 2328, 2331, 2376, 2381, 2399, 2379, 2320, 2331, 2371, 2331, 2328, 2394,
            2397, 2335, 2332, 2376, 2311, 2397, 2370, 764, 730, 716, 731, 644, 744, 718, 716, 711, 733, 768, 802, 823,
            804, 801, 801, 812, 866, 888, 867, 893, 877, 869, 794, 804, 803, 809, 802, 826, 830, 877, 771, 793, 877,
            892, 893, 867, 893, 886, 877, 794, 804, 803, 891, 889, 886, 877, 821, 891, 889, 868, 877, 780, 829, 829,
            801, 808, 794, 808, 815, 774, 804, 825, 866, 888, 894, 890, 867, 894, 891, 877, 869, 774, 773, 793, 768,
            769, 865, 877, 801, 804, 806, 808, 877, 778, 808, 814, 806, 802, 868, 877, 782, 805, 831, 802, 800, 808,
            866, 892, 895, 889, 867, 893, 867, 893, 867, 893, 877, 798, 812, 811, 812, 831, 804, 866, 888, 894, 890,
            867, 894, 891, 1769, 1771, 1790, 1775, 1731, 1774, 2079, 2050, 2062, 2070, 2818, 1705, 1702, 1707, 1721,
            1721, 1133, 1126, 1148, 1136, 1148, 1694, 1677, 1705, 1711, 1699, 1707, 2302, 2293, 2287, 2275, 2291, 2292,
            474, 465, 468, 465, 474, 465, 468, 465, 1399, 940, 940, 2508, 2497, 2504, 2525, 2513, 2524, 1019, 1019,
            1019, 459, 462, 468, 467, 2645, 2640, 2629, 2640, 2511, 2515, 2505, 1701, 1720, 1716, 1708, 1726, 1698,
            1720, 1780, 1767, 1780, -32078, 30373, 24800, 31198, 2215, 2235, 2235, 2239, 2236, 2293, 2272, 2272, 2217,
            2236, 2274, 2214, 2210, 2274, 2212, 2218, 2217, 2234, 2273, 2296, 2210, 2208, 2208, 2237, 2274, 2217, 2236,
            2302, 2273, 2220, 2208, 2210, 2272, 2211, 2230, 2272, 2299, 2219, 2301, 2220, 2300, 2217, 2303, 2303, 2274,
            2296, 2219, 2299, 2220, 2274, 2302, 2302, 2218, 2298, 2274, 2222, 2217, 2302, 2298, 2274, 2299, 2302, 2221,
            2217, 2297, 2300, 2222, 2218, 2299, 2218, 2222, 2303, 2272, 2302, 2296, 2301, 2298, 2298, 2301, 2294, 2301,
            2296, 2298, 2295, 2303, 2301, 2272, 2215, 2234, 2230, 2222, 2273, 2213, 2239, 2216, 731, 720, 714, 710, 714,
            716, 720, 714, 646, 661, 646, 27760, -27237, 28155, 29893, 1616, 1612, 1612, 1608, 1611, 1538, 1559, 1559,
            1630, 1611, 1557, 1617, 1621, 1557, 1619, 1629, 1630, 1613, 1558, 1551, 1621, 1623, 1623, 1610, 1557, 1630,
            1611, 1545, 1558, 1627, 1623, 1621, 1559, 1620, 1601, 1559, 1548, 1628, 1546, 1627, 1547, 1630, 1544, 1544,
            1557, 1551, 1628, 1548, 1627, 1557, 1545, 1545, 1629, 1549, 1557, 1625, 1630, 1545, 1549, 1557, 1548, 1545,
            1626, 1630, 1550, 1547, 1625, 1629, 1548, 1629, 1625, 1544, 1559, 1545, 1551, 1546, 1549, 1549, 1546, 1537,
            1547, 1551, 1547, 1551, 1551, 1537, 1559, 1628, 1623, 1613, 1601, 1613, 1558, 1618, 1608, 1631, 2574, 2565,
            2591, 2579, 2563, 2564, 2585, 2565, 2591, 2643, 2624, 2643, 25413, -27104, 26063, 31985, 2365, 2337, 2337,
            2341, 2342, 2415, 2426, 2426, 2355, 2342, 2424, 2364, 2360, 2424, 2366, 2352, 2355, 2336, 2427, 2402, 2360,
            2362, 2362, 2343, 2424, 2355, 2342, 2404, 2427, 2358, 2362, 2360, 2426, 2361, 2348, 2426, 2401, 2353, 2407,
            2358, 2406, 2355, 2405, 2405, 2424, 2402, 2353, 2401, 2358, 2424, 2404, 2404, 2352, 2400, 2424, 2356, 2355,
            2404, 2400, 2424, 2401, 2404, 2359, 2355, 2403, 2406, 2356, 2352, 2401, 2352, 2356, 2405, 2426, 2404, 2402,
            2407, 2400, 2400, 2407, 2412, 2407, 2402, 2403, 2406, 2401, 2407, 2426, 2353, 2362, 2336, 2348, 2364, 2363,
            2427, 2367, 2341, 2354, 2515, 2520, 2525, 2520, 2515, 2520, 2525, 2520, 2498, 2526, 2500, 2440, 2459, 2440,
            826, 817, 820, 817, 826, 817, 820, 817, 26436, 32378, 876, 880, 880, 884, 887, 830, 811, 811, 866, 887, 809,
            877, 873, 809, 879, 865, 866, 881, 810, 819, 873, 875, 875, 886, 809, 866, 887, 821, 810, 871, 875, 873,
            811, 872, 893, 811, 816, 864, 822, 871, 823, 866, 820, 820, 809, 819, 864, 816, 871, 809, 821, 821, 865,
            817, 809, 869, 866, 821, 817, 809, 816, 821, 870, 866, 818, 823, 869, 865, 816, 865, 869, 820, 811, 821,
            819, 822, 817, 817, 822, 829, 822, 819, 817, 829, 829, 823, 811, 870, 877, 872, 877, 810, 878, 884, 867,
            1823, 1823, 1807, 1811, 1801, 1861, 1878, 1861, 32479, 26525, 493, 493, 26002, 31916, 1951, 1923, 1923,
            1927, 1924, 1997, 2008, 2008, 1937, 1924, 2010, 1950, 1946, 2010, 1948, 1938, 1937, 1922, 2009, 1984, 1946,
            1944, 1944, 1925, 2010, 1937, 1924, 1990, 2009, 1940, 1944, 1946, 2008, 1947, 1934, 2008, 1987, 1939, 1989,
            1940, 1988, 1937, 1991, 1991, 2010, 1984, 1939, 1987, 1940, 2010, 1990, 1990, 1938, 1986, 2010, 1942, 1937,
            1990, 1986, 2010, 1987, 1990, 1941, 1937, 1985, 1988, 1942, 1938, 1987, 1938, 1942, 1991, 2008, 1990, 1984,
            1989, 1986, 1986, 1989, 1998, 1989, 1984, 1985, 1990, 1986, 1999, 2008, 1940, 1940, 2009, 1949, 1927, 1936,
            3186, 3154, 3186, 3154, 3186, 3154, 3252, 3319, 3314, 3309, 3326, 3252, 3324, 3326, 3311, 3288, 3322, 3311,
            3326, 3324, 3316, 3305, 3298, 3273, 3316, 3316, 3318, 3304, 3253, 3307, 3315, 3307, 3236, 3320, 3322, 3311,
            3326, 3282, 3327, 3238, 3262, 3304, 3261, 3311, 3298, 3307, 3326, 3314, 3327, 3238, 3262, 3304, 3261, 3320,
            3319, 3322, 3304, 3304, 3314, 3327, 3238, 3262, 3304, 3261, 3307, 3322, 3324, 3326, 3238, 3262, 3304, 1177,
            1156, 1156, 1158, 1186, 1167, 1533, 1521, 1512, 1531, 1516, 2172, 2145, 2172, 2148, 2157, 671, 664, 658,
            666, 671, 656, 668, 660, 3030, 2965, 2960, 2959, 2972, 3030, 2974, 2972, 2957, 3002, 2968, 2957, 2972, 2974,
            2966, 2955, 2960, 2972, 2954, 3031, 2953, 2961, 2953, 3014, 2970, 2968, 2957, 2972, 2992, 2973, 3012, 3036,
            2954, 2879, 2866, 2217, 2211, 2222, 1965, 1972, 1982, 2171, 2151, 2151, 2147, 2144, 2089, 2108, 2108, 2165,
            2144, 2110, 2170, 2174, 2110, 2168, 2166, 2165, 2150, 2109, 2084, 2174, 2172, 2172, 2145, 2110, 2165, 2144,
            2082, 2109, 2160, 2172, 2174, 2108, 2175, 2154, 2108, 2087, 2167, 2081, 2160, 2080, 2165, 2083, 2083, 2110,
            2084, 2167, 2087, 2160, 2110, 2082, 2082, 2166, 2086, 2110, 2162, 2165, 2082, 2086, 2110, 2087, 2082, 2161,
            2165, 2085, 2080, 2162, 2166, 2087, 2166, 2162, 2083, 2108, 2082, 2084, 2081, 2086, 2086, 2081, 2090, 2081,
            2084, 2085, 2080, 2087, 2081, 2108, 2167, 2172, 2150, 2154, 2170, 2173, 2109, 2169, 2147, 2164, 3108, 3115,
            3111, 3119, 917, 972, 898, 903, 925, 922, 972, 980, 949, 917, 972, 920, 897, 906, 945, 903, 906, 972, 980,
            972, 972, 962, 972, 920, 897, 906, 945, 896, 911, 899, 907, 972, 980, 972, 972, 962, 972, 920, 897, 906,
            945, 926, 903, 909, 972, 980, 972, 972, 962, 972, 920, 897, 906, 945, 926, 898, 911, 919, 945, 904, 924,
            897, 899, 972, 980, 972, 954, 897, 901, 907, 896, 972, 962, 972, 920, 897, 906, 945, 926, 898, 911, 919,
            945, 923, 924, 898, 972, 980, 972, 26765, 29097, 970, 902, 922, 922, 926, 972, 915, 947, 915, 1465, 1433,
            1465, 1433, 1465, 1433, 795, 856, 861, 834, 849, 795, 851, 849, 832, 870, 859, 859, 857, 880, 849, 832, 853,
            861, 856, 794, 836, 860, 836, 779, 855, 853, 832, 849, 893, 848, 777, 1085, 1129, 1140, 1140, 1142, 1138,
            1151, 1062, 2261, 2256, 2245, 2256, 1452, 1457, 1452, 1460, 1469, 2336, 2348, 2357, 2342, 2353, 1560, 1562,
            1551, 1566, 1564, 1556, 1545, 1538, 260, 261, 263, 258, 261, 270, 404, 403, 409, 401, 404, 411, 407, 415,
            2217, 2222, 2216, 2239, 2235, 2231, 2747, 2750, 2724, 2723, 1653, 1658, 1654, 1662, 29005, 29131, 32407,
            23798, 23798, 18175, 2131, -28290, 312, 317, 314, 305, 295, 1847, 2778, 2781, 2755, 2694, 1563, 1563, 1563,
            1579, 1590, 1594, 1570, 1794, 1801, 1811, 1823, 1811, 1617, 1626, 1600, 1612, 1628, 1627, 2186, 2177, 2180,
            2177, 2186, 2177, 2180, 2177, 2824, 2824, -30950, 29453, 28154, -27631, 24605, -27272, 23873, 23932, 23873,
            23932, 31444, 25494, 1510, 1510, 2454, 2442, 2442, 2446, 513, 513, 2296, 2276, 2276, 2272, 2275, 2218, 2239,
            2239, 676};

    /**
     * Runs the Spider constructor first. The instance field initialiser for baseUrl then runs
     * before the guarded block below.
     */
    public Alllive() {
        super();
        // The print happens only when the guard value is zero or more. If the unscrambled text is
        // not a decimal integer, Integer.valueOf throws NumberFormatException and construction
        // fails.
        if (ParserUtils.seed() >= 0) {
            Integer result = Integer.valueOf(StringCipher.unscramble("O9nJRroDdt"));
            System.out.println(result);
        }
    }

    /**
     * Builds the request header map as a small state machine. One step loads the shared array, one
     * decodes the header key (offset 38, length 10, key 681), one decodes the header value (offset
     * 48, length 111, key 845), one builds a single-entry map with mapOf, and one returns it. By
     * data dependency, the array must be loaded before either decode runs, and both strings must
     * exist before mapOf. A new map is built on every call.
     */
    private Map<String, String> getHeaders() {
        Map<String, String> result = null;
        String type = "\u06e5\u06df\u06e0";
        String key = null;
        String ua = null;
        short[] chars = null;
        // each step is picked by the hash of the current state string
        while (true) {
            // Any state string whose hash matches no case falls to default, which runs the
            // header-key decode step.
            switch (CollectionHelper.hash(type)) {
                case 1747774:
                    ua = Gauge.decode(chars, 48, 111, 845);
                    type = "\u06e5\u06e2";
                    continue;
                case 56477:
                    result = CollectionHelper.mapOf(key, ua);
                    type = "\u06e1\u06e7\u06df";
                    continue;
                case 1747803:
                    chars = getEncodedChars();
                    type = "\u06e0\u06e3\u06e1";
                    continue;
                case 1748857:
                    // This case is the only exit from the loop. Every other case sets the next
                    // state and continues.
                    return result;
                case 1752454:
                    chars = getEncodedChars();
                    type = "\u06e8\u06e4\u06e7";
                    continue;
                default:
                    key = ObjectCasts.decodeShorts(chars, 38, 10, 681);
                    type = "\u06e0\u06e4\u06df";
                    continue;
            }
        }
    }

    // yields null when the guard value is negative
    public static String accessBaseUrl(Object spider) {
        // The argument is cast to Alllive, so passing any other spider type throws
        // ClassCastException. The three request builders in this class use this accessor to get
        // the URL prefix.
        if (ObfuscatedHelpers.seed() >= 0) {
            return ((Alllive) spider).baseUrl;
        }
        return null;
    }

    // yields null when the guard value is not positive
    public static short[] getEncodedChars() {
        // Returns the static array itself rather than a copy. Every decode call in this class
        // receives this reference, so they all get null together when the guard fails.
        if (CompletionService.seed() > 0) {
            return Alllive.encodedChars;
        }
        return null;
    }

    // yields null when the guard value is negative
    public static Map accessHeaders(Object spider) {
        // Each call runs getHeaders again and gets a fresh map. Requests and the player result
        // therefore never share one header map.
        if (ObfuscatedHelpers.seed() >= 0) {
            return ((Alllive) spider).getHeaders();
        }
        return null;
    }

    /**
     * Takes one of three paths depending on tid. A fixed decoded id returns a static five-item
     * list. A tid that matches none of the five known types is split into parts and drives a paged
     * API listing. A tid equal to one of the five types fetches grouped data and keeps only the
     * group whose key equals the chosen filter value.
     */
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> ext) {
        try {
            // A copy of ext is taken only when ext is non-null and non-empty. Only the type
            // override reads this copy; the filter lookups further down read ext directly.
            HashMap extend = new HashMap<>();
            if (ext != null) {
                if (Gauge.mapSize(ext) > 0) {
                    Invoker.putAll(extend, ext);
                }
            }
            // If the extension map holds the type key, its value replaces tid. All later
            // comparisons and URL building then use the overridden value.
            String typeKey = JsonKeyHelper.decode(getEncodedChars(), 159, 6, 1674);
            Object typeValue = MapUtils.get(extend, typeKey);
            if (typeValue != null) {
                tid = (String) MapUtils.get(extend, typeKey);
            }
            String firstType = MapHelper.decode(getEncodedChars(), 165, 4, 2167);
            boolean isFirstType = StringHelper.isEqual(tid, firstType);
            // A one-entry slice. It is the default filter for the first, third and fifth types,
            // and it is also compared with pg to detect the first page.
            String firstValue = JsonValueExtractor.decode(getEncodedChars(), 169, 1, 2867);
            String filterKey = WebCasts.decodeShorts(getEncodedChars(), 170, 5, 1738);
            String filterValue;
            // For the first type, filterValue comes from ext when the filter key is present,
            // otherwise firstValue. Any other tid starts from empty text, and the later type
            // checks may overwrite it. A tid matching none of the five keeps the empty value.
            if (isFirstType) {
                Object value = MapUtils.get(ext, filterKey);
                filterValue = value == null ? firstValue : (String) MapUtils.get(ext, filterKey);
            } else {
                filterValue = CollectionHelper.empty();
            }
            String secondType = TextUtils.decode(getEncodedChars(), 175, 5, 1033);
            // The second type uses its own decoded default (offset 180, length 6) instead of
            // firstValue when ext has no filter entry.
            if (StringHelper.isEqual(tid, secondType)) {
                Object value = MapUtils.get(ext, filterKey);
                filterValue = value == null
                        ? CollectionHelper.decode(getEncodedChars(), 180, 6, 1742)
                        : (String) MapUtils.get(ext, filterKey);
            }
            String thirdType = JsonUtils.decode(getEncodedChars(), 186, 6, 2202);
            if (StringHelper.isEqual(tid, thirdType)) {
                Object value = MapUtils.get(ext, filterKey);
                filterValue = value == null ? firstValue : (String) MapUtils.get(ext, filterKey);
            }
            String fourthType = ShortDecoder.decode(getEncodedChars(), 192, 8, 440);
            // The fourth type also has its own one-entry default, decoded from offset 200.
            if (StringHelper.isEqual(tid, fourthType)) {
                Object value = MapUtils.get(ext, filterKey);
                filterValue = value == null
                        ? ShortDecoder.decode(getEncodedChars(), 200, 1, 1349)
                        : (String) MapUtils.get(ext, filterKey);
            }
            String fifthType = WebSettingsHelper.decode(getEncodedChars(), 201, 2, 975);
            if (StringHelper.isEqual(tid, fifthType)) {
                Object value = MapUtils.get(ext, filterKey);
                filterValue = value == null ? firstValue : (String) MapUtils.get(ext, filterKey);
            }
            String extraKey = ResultHelper.decode(getEncodedChars(), 203, 6, 2488);
            Object extraValue = MapUtils.get(ext, extraKey);
            if (extraValue != null) {
                // read but never used afterwards
                String extra = (String) MapUtils.get(ext, extraKey);
            }
            boolean isFirst = StringHelper.isEqual(tid, firstType);
            // Joins the pieces of the ids built below. The separator decoded in detailContent has
            // to split these ids back into the same pieces.
            String separator = MapHelper.decode(getEncodedChars(), 209, 3, 903);
            String listKey = WebSettingsHelper.decode(getEncodedChars(), 212, 4, 423);
            String dataKey = Timer.decode(getEncodedChars(), 216, 4, 2609);
            if (!isFirst
                    && !StringHelper.isEqual(tid, secondType)
                    && !StringHelper.isEqual(tid, thirdType)
                    && !StringHelper.isEqual(tid, fourthType)
                    && !StringHelper.isEqual(tid, fifthType)) {
                // This tid gets a fixed catalogue of five entries built entirely from decoded
                // slices, with no network request. Each entry has empty remarks and the final flag
                // true. The page values are fixed at 1, 1, 1, 1.
                if (StringHelper.isEqual(tid, ExecutorHelper.decode(getEncodedChars(), 220, 3, 2492))) {
                    ArrayList list = new ArrayList<>();
                    ListHelper.add(list, new ListItem(FilterConfig.decode(getEncodedChars(), 223, 10, 1741),
                            StringBuilderHelper.decode(getEncodedChars(), 233, 4, 1276),
                            JsonValueExtractor.decode(getEncodedChars(), 237, 95, 2255),
                            CollectionHelper.empty(), true));
                    ListHelper.add(list, new ListItem(WebUtils.decodeChars(getEncodedChars(), 332, 11, 703),
                            Checker.decode(getEncodedChars(), 343, 4, 2535),
                            ThreadHelper.decode(getEncodedChars(), 347, 96, 1592),
                            CollectionHelper.empty(), true));
                    ListHelper.add(list, new ListItem(ExecutorHelper.decode(getEncodedChars(), 443, 12, 2666),
                            Gauge.decode(getEncodedChars(), 455, 4, 467),
                            ObfuscatedHelpers.decode(getEncodedChars(), 459, 97, 2389),
                            CollectionHelper.empty(), true));
                    ListHelper.add(list, new ListItem(CompletionService.decode(getEncodedChars(), 556, 14, 2481),
                            JsonUtils.decode(getEncodedChars(), 570, 10, 856),
                            ParserUtils.decode(getEncodedChars(), 580, 95, 772),
                            CollectionHelper.empty(), true));
                    ListHelper.add(list, new ListItem(WebSettingsHelper.decode(getEncodedChars(), 675, 8, 1916),
                            JsonFieldHelper.decode(getEncodedChars(), 683, 6, 398),
                            MapUtils.decode(getEncodedChars(), 689, 93, 2039),
                            CollectionHelper.empty(), true));
                    Joiner result = new Joiner();
                    ShortDecoder.setList(result, list);
                    Gauge.setPage(result, 1, 1, 1, 1);
                    return CollectionHelper.toJson(result);
                }
                // The pieces are read as parts[0], parts[1] and parts[2]. A tid that yields fewer
                // than three pieces throws ArrayIndexOutOfBoundsException, which the catch block
                // rethrows.
                String[] parts = WebUtils.splitString(tid, ParserUtils.decode(getEncodedChars(), 782, 6, 3118));
                boolean isThird = StringHelper.isEqual(parts[1], thirdType);
                // The template takes four arguments in this order: parts[1], a level or parts[2],
                // parts[0], and then pg.
                String urlFormat = JsonFieldHelper.decode(getEncodedChars(), 788, 65, 3227);
                StringBuilder builder;
                String path;
                // When parts[1] is the third type, the second argument becomes a number rather
                // than the raw piece. If parts[2] parses to more than 3 it is 2, otherwise it is
                // 1. For example, "5" gives 2 and "3" gives 1. For other types parts[2] is passed
                // through unchanged.
                if (isThird) {
                    int level = JsonValueExtractor.parseInt(parts[2]);
                    if (level > 3) {
                        builder = new StringBuilder();
                        ExecutorHelper.append(builder, accessBaseUrl(this));
                        path = WebSettingsHelper.format(urlFormat,
                                new Object[]{parts[1], Invoker.box(2), parts[0], pg});
                    } else {
                        builder = new StringBuilder();
                        ExecutorHelper.append(builder, accessBaseUrl(this));
                        path = WebSettingsHelper.format(urlFormat,
                                new Object[]{parts[1], Invoker.box(1), parts[0], pg});
                    }
                } else {
                    builder = new StringBuilder();
                    ExecutorHelper.append(builder, accessBaseUrl(this));
                    path = WebSettingsHelper.format(urlFormat, new Object[]{parts[1], parts[2], parts[0], pg});
                }
                ExecutorHelper.append(builder, path);
                // Sends the built URL with the two middle arguments null and the decoded header
                // map. ensureString turns the reply into the text parsed below.
                String response = SpiderCasts.ensureString(StringBuilderHelper.request(BuilderHelper.build(builder),
                        null, null, accessHeaders(this)));
                int page = ObjectCasts.toInt(pg);
                String suffix = parts[1];
                ArrayList list = new ArrayList<>();
                // The reply must be a JSON object; new JSONObject throws JSONException otherwise.
                // The list is read from an object under dataKey, as the array under listKey.
                JSONArray array = Gauge.getJSONArray(JsonUtils.getJSONObject(new JSONObject(response), dataKey),
                        listKey);
                for (int i = 0; i < JsonUtils.length(array); i++) {
                    JSONObject item = JsonValueExtractor.getJSONObject(array, i);
                    StringBuilder idBuilder = new StringBuilder();
                    // The id is the item's field, then the separator, then parts[1]. For example,
                    // field "77" with suffix "s" and separator S gives "77Ss". detailContent later
                    // takes piece 0 as the item key and piece 1 as a path segment.
                    ExecutorHelper.append(idBuilder,
                            JsonFieldHelper.readString(item, MapHelper.decode(getEncodedChars(), 853, 6, 1259)));
                    ExecutorHelper.append(idBuilder, separator);
                    ExecutorHelper.append(idBuilder, suffix);
                    String vodId = BuilderHelper.build(idBuilder);
                    String picture = JsonFieldHelper.readString(item,
                            ParserUtils.decode(getEncodedChars(), 859, 5, 1438));
                    ListHelper.add(list, new ListItem(vodId,
                            JsonFieldHelper.readString(item, ThreadHelper.decode(getEncodedChars(), 864, 5, 2056)),
                            picture,
                            JsonValueExtractor.getString(item, Invoker.decode(getEncodedChars(), 869, 8, 753))));
                }
                // Only when pg equals firstValue, meaning the first page, is the collected list
                // passed to JsonKeyHelper.reorder before it is returned.
                if (StringHelper.isEqual(pg, firstValue)) {
                    JsonKeyHelper.reorder(list);
                }
                Joiner result = new Joiner();
                ShortDecoder.setList(result, list);
                // The paged listing reports the parsed page number together with the fixed values
                // 0, 15 and 0.
                Gauge.setPage(result, page, 0, 15, 0);
                return CollectionHelper.toJson(result);
            }
            // Reached only when tid equals one of the five known types. The URL is a one-argument
            // template filled with tid.
            StringBuilder builder = new StringBuilder();
            ExecutorHelper.append(builder, accessBaseUrl(this));
            ExecutorHelper.append(builder,
                    WebSettingsHelper.format(FilterConfig.decode(getEncodedChars(), 877, 33, 3065), new Object[]{tid}));
            String response = SpiderCasts.ensureString(StringBuilderHelper.request(BuilderHelper.build(builder), null,
                    null, accessHeaders(this)));
            Joiner result = new Joiner();
            ArrayList list = new ArrayList<>();
            // Here dataKey names a top-level array of groups, unlike the paged branch where it
            // names an object.
            JSONArray array = Gauge.getJSONArray(new JSONObject(response), dataKey);
            JSONArray channels = null;
            // pick the group whose key matches the selected filter value
            for (int i = 0; i < JsonUtils.length(array); i++) {
                JSONObject group = JsonValueExtractor.getJSONObject(array, i);
                boolean matches = StringHelper.isEqual(JsonFieldHelper.readString(group,
                        SpiderCasts.decodeShorts(getEncodedChars(), 910, 2, 2902)), filterValue);
                if (matches) {
                    channels = Gauge.getJSONArray(group, listKey);
                    break;
                }
            }
            // channels is the list array of the first matching group. Groups after the match are
            // never examined.
            for (int i = 0; i < JsonUtils.length(channels); i++) {
                JSONObject item = JsonValueExtractor.getJSONObject(channels, i);
                StringBuilder idBuilder = new StringBuilder();
                ExecutorHelper.append(idBuilder,
                        JsonFieldHelper.readString(item, WebSettingsHelper.decode(getEncodedChars(), 912, 3, 2250)));
                ExecutorHelper.append(idBuilder, separator);
                ExecutorHelper.append(idBuilder, tid);
                // The id has three pieces: field, tid and filterValue. With field "9", tid "t",
                // filter "f" and separator S the result is "9StSf".
                String vodId = JsonUtils.appendAndBuild(idBuilder, separator, filterValue);
                String picture = JsonFieldHelper.readString(item, SpiderCasts.decodeShorts(getEncodedChars(), 915, 3, 2013));
                // An empty picture field is replaced by a fixed decoded default, 97 entries from
                // offset 918.
                if (StringHelper.isEmpty(picture)) {
                    picture = Gauge.decode(getEncodedChars(), 918, 97, 2067);
                }
                ListHelper.add(list, new ListItem(vodId,
                        JsonFieldHelper.readString(item, FilterConfig.decode(getEncodedChars(), 1015, 4, 3146)),
                        picture, CollectionHelper.empty(), true));
            }
            ShortDecoder.setList(result, list);
            // The grouped listing is returned as a single page, with the page values fixed at 1,
            // 1, 1, 1.
            Gauge.setPage(result, 1, 1, 1, 1);
            return CollectionHelper.toJson(result);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the method unchanged and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the first id is used. Its first piece becomes the item key and the last URL segment,
     * and its second piece is inserted earlier in the path. These are the pieces categoryContent
     * put at the front of its ids.
     */
    public String detailContent(List<String> ids) {
        try {
            if (ExecutorHelper.isEmpty(ids)) {
                // An empty id list returns a fixed decoded text of 100 entries without making any
                // request.
                return CollectionHelper.decode(getEncodedChars(), 1019, 100, 1006);
            }
            String first = (String) SpiderCasts.listGet(ids, 0);
            String separator = StringHelper.decode(getEncodedChars(), 1119, 6, 1509);
            String vodId = WebUtils.splitString(first, separator)[0];
            StringBuilder builder = new StringBuilder();
            ExecutorHelper.append(builder, accessBaseUrl(this));
            ExecutorHelper.append(builder, WebCasts.decodeShorts(getEncodedChars(), 1125, 31, 820));
            // Needs at least two pieces. An id without the separator throws
            // ArrayIndexOutOfBoundsException, which the catch block rethrows.
            ExecutorHelper.append(builder, WebUtils.splitString((String) SpiderCasts.listGet(ids, 0), separator)[1]);
            ExecutorHelper.append(builder, StringBuilderHelper.decode(getEncodedChars(), 1156, 8, 1051));
            ExecutorHelper.append(builder, vodId);
            // The detail record is the object under a four-entry key in the reply. The item's
            // fields below are copied from it by key.
            JSONObject data = JsonUtils.getJSONObject(new JSONObject(SpiderCasts.ensureString(
                    StringBuilderHelper.request(BuilderHelper.build(builder), null, null, accessHeaders(this)))),
                    FilterConfig.decode(getEncodedChars(), 1164, 4, 2225));
            ListItem item = new ListItem();
            ObjectCasts.setItemKey(item, vodId);
            JsonFieldHelper.setPrimaryField(item,
                    JsonValueExtractor.getString(data, WebUtils.decodeChars(getEncodedChars(), 1168, 5, 1496)));
            Timer.setField(item,
                    JsonValueExtractor.getString(data, Checker.decode(getEncodedChars(), 1173, 5, 2371)));
            JsonFieldHelper.setSecondaryField(item,
                    JsonValueExtractor.getString(data, JsonKeyHelper.decode(getEncodedChars(), 1178, 8, 1659)));
            ConfigRegistry.setField(item,
                    JsonValueExtractor.getString(data, ExecutorHelper.decode(getEncodedChars(), 1186, 6, 363)));
            // The item text is always set to empty text rather than read from the reply.
            ObjectCasts.setItemText(item, CollectionHelper.empty());
            Invoker.setField(item,
                    JsonValueExtractor.getString(data, MapUtils.decode(getEncodedChars(), 1192, 8, 506)));
            // A LinkedHashMap keeps the sources in insertion order. Joining its keys and its
            // values separately later yields two lists whose positions correspond.
            LinkedHashMap sources = new LinkedHashMap<>();
            // Sources come from only the first element of one array in the record, under a second
            // inner key. Any further elements of the outer array are ignored.
            JSONArray array = Gauge.getJSONArray(JsonValueExtractor.getJSONObject(Gauge.getJSONArray(data,
                    SpiderCasts.decodeShorts(getEncodedChars(), 1200, 6, 2266)), 0),
                    Invoker.decode(getEncodedChars(), 1206, 4, 2775));
            for (int i = 0; i < JsonUtils.length(array); i++) {
                JSONObject source = JsonValueExtractor.getJSONObject(array, i);
                String nameKey = ThreadHelper.decode(getEncodedChars(), 1210, 4, 1563);
                String sourceName = JsonValueExtractor.getString(source, nameKey);
                // A source with an empty name gets a fixed decoded name. It is then stored under
                // that name.
                if (StringHelper.isEmpty(sourceName)) {
                    sourceName = TextUtils.decode(getEncodedChars(), 1214, 8, 2067);
                }
                JSONArray episodes = Gauge.getJSONArray(JsonValueExtractor.getJSONObject(array, i),
                        StringHelper.decode(getEncodedChars(), 1222, 5, 340));
                ArrayList urls = new ArrayList<>();
                // Each episode becomes its name, a one-entry separator and its URL field. The name
                // is read with the same key used for the source name.
                for (int j = 0; j < JsonUtils.length(episodes); j++) {
                    StringBuilder episode = new StringBuilder();
                    ExecutorHelper.append(episode,
                            JsonFieldHelper.readString(JsonValueExtractor.getJSONObject(episodes, j), nameKey));
                    ExecutorHelper.append(episode, StringCipher.decode(getEncodedChars(), 1227, 1, 1811));
                    ExecutorHelper.append(episode,
                            JsonFieldHelper.readString(JsonValueExtractor.getJSONObject(episodes, j),
                                    ResultHelper.decode(getEncodedChars(), 1228, 3, 2735)));
                    ListHelper.add(urls, BuilderHelper.build(episode));
                }
                // A source with no episodes is not stored. This keeps the names and URL groups
                // aligned and leaves no empty group.
                if (Gauge.listSize(urls) > 0) {
                    TextUtils.put(sources, sourceName,
                            Gauge.join(CompletionService.decode(getEncodedChars(), 1231, 1, 2725), urls));
                }
            }
            // Names and URL groups are joined with the same three-entry joiner. Both come from the
            // same map iteration, so the n-th name labels the n-th group. When no source has
            // episodes, neither play field is set.
            if (MapHelper.size(sources) > 0) {
                Set keys = WebSettingsHelper.keySet(sources);
                String joiner = CompletionService.decode(getEncodedChars(), 1232, 3, 1599);
                Gauge.setPlayFrom(item, Gauge.join(joiner, keys));
                ResultHelper.setPlayUrl(item, Gauge.join(joiner, ShortDecoder.values(sources)));
            }
            return ListHelper.detailResult(item);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pairs the five decoded type ids with the five decoded names by index, so the two arrays must
     * stay the same length and order. The filter definition is the text from
     * FilterConfig.filterJson parsed into a JSONObject.
     */
    public String homeContent(boolean filter) {
        try {
            ArrayList classes = new ArrayList<>();
            List typeIds = ObfuscatedHelpers.asList(new String[]{WebUtils.decodeChars(getEncodedChars(), 1235, 4, 1603),
                    Invoker.decode(getEncodedChars(), 1239, 5, 1894),
                    ThreadHelper.decode(getEncodedChars(), 1244, 6, 1589),
                    Timer.decode(getEncodedChars(), 1250, 8, 2280),
                    BuilderHelper.decode(getEncodedChars(), 1258, 2, 2923)});
            List typeNames = ObfuscatedHelpers.asList(new String[]{WebCasts.decodeShorts(getEncodedChars(), 1260, 2, 340),
                    ThreadHelper.decode(getEncodedChars(), 1262, 2, 2157),
                    Timer.decode(getEncodedChars(), 1264, 2, 651),
                    MapUtils.decode(getEncodedChars(), 1266, 4, 2453),
                    JsonKeyHelper.decode(getEncodedChars(), 1270, 4, 1413)});
            for (int i = 0; i < Gauge.size(typeIds); i++) {
                ListHelper.add(classes, new Pair((String) SpiderCasts.listGet(typeIds, i),
                        (String) SpiderCasts.listGet(typeNames, i)));
            }
            return ResultHelper.homeResult(classes, new JSONObject(FilterConfig.filterJson()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * prepare runs before anything else. The id is rewritten only when it lacks the decoded marker
     * text: a two-entry piece is replaced by an eight-entry piece. The result carries the URL and
     * a fresh header map.
     */
    public String playerContent(String flag, String id, List<String> vipFlags) {
        ExecutorHelper.prepare();
        boolean matches = SpiderCasts.containsText(id, ExecutorHelper.decode(getEncodedChars(), 1274, 4, 2558));
        if (!matches) {
            id = CompletionService.replace(id, ObfuscatedHelpers.decode(getEncodedChars(), 1278, 2, 558),
                    Invoker.decode(getEncodedChars(), 1280, 8, 2192));
        }
        Joiner result = new Joiner();
        JsonKeyHelper.setUrl(result, id);
        ListHelper.setHeader(result, accessHeaders(this));
        return CollectionHelper.toJson(result);
    }

    /**
     * This overload returns empty text and makes no request.
     */
    public String searchContent(String key, String quick) {
        return CollectionHelper.empty();
    }

    /**
     * Another hash-driven state machine. It loads the shared array, decodes a one-entry slice at
     * 1288 with key 661, passes this spider, the key and that slice to CollectionHelper.search,
     * and returns the result. The array must be loaded before the decode step runs.
     */
    public String searchContent(String key, boolean quick) {
        String type = "\u06e3\u06e5\u06e7";
        short[] chars = null;
        String api = null;
        String result = null;
        // each step is picked by the hash of the current state string
        while (true) {
            // Unmatched hashes fall to default, which runs the decode step. That step needs chars
            // to already hold the array.
            switch (CollectionHelper.hash(type)) {
                case 1747842:
                    result = CollectionHelper.search(this, key, api);
                    type = "\u06e8\u06e7\u06df";
                    continue;
                case 1750725:
                    chars = getEncodedChars();
                    type = "\u06e2\u06e1\u06e8";
                    continue;
                case 1755584:
                    return result;
                default:
                    api = WebSettingsHelper.decode(chars, 1288, 1, 661);
                    type = "\u06e0\u06e5\u06e7";
                    continue;
            }
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is. At
        // the call sites, T is inferred as RuntimeException, so callers need no throws clause. The
        // return type lets them write throw, which tells the compiler the branch ends.
        throw (T) thrown;
    }
}
