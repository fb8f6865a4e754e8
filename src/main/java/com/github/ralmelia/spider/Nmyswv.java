/*
 * Scrapes a video site into the string replies a Spider host expects. homeContent, categoryContent
 * and searchContent fetch HTML with getHeaders, pick items with jsoup selectors and collect them
 * through VodCalls.addVod. detailContent builds one ListItem with its play sources, and
 * playerContent turns an episode id into a play URL. Selectors, regexes, keys and headers come
 * from decode calls over stringTable, while the site, API and parse URLs are static, shared by all
 * instances and replaceable through init. When no parse URL is set, playerContent starts a
 * LoadTask on the WebView from setupWebView and polls the volatile sniffing flag until it is
 * cleared or about twenty seconds pass.
 */
package com.github.ralmelia.spider;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.MapAccess;
import com.github.ralmelia.parser.WebClientCalls;
import com.github.ralmelia.parser.HomeResultCalls;
import com.github.ralmelia.parser.OutputCalls;
import com.github.ralmelia.parser.HandlerCalls;
import com.github.ralmelia.parser.ElementCalls;
import com.github.ralmelia.parser.MatcherCalls;
import com.github.ralmelia.parser.TextCalls;
import com.github.ralmelia.parser.ObjectCalls;
import com.github.ralmelia.parser.PatternCalls;
import com.github.ralmelia.parser.NumberCalls;
import com.github.ralmelia.parser.VodCalls;
import com.github.ralmelia.parser.IteratorCalls;
import com.github.ralmelia.parser.JoinCalls;
import com.github.ralmelia.parser.SplitCalls;
import org.jsoup.select.Elements;
import com.github.ralmelia.spider.merge.LoadTask;
import com.github.ralmelia.spider.merge.ReplaceCalls;
import com.github.ralmelia.spider.merge.HttpCalls;
import com.github.ralmelia.spider.merge.StringCalls;
import com.github.ralmelia.spider.merge.GroupCalls;
import com.github.ralmelia.spider.merge.BuilderCalls;
import com.github.ralmelia.spider.merge.RegexCalls;
import com.github.ralmelia.spider.merge.EmptyCalls;
import org.jsoup.nodes.Document;
import com.github.ralmelia.spider.merge.ListItem;
import com.github.ralmelia.spider.merge.Joiner;
import com.github.ralmelia.spider.merge.AttrCalls;
import com.github.ralmelia.spider.merge.UserAgentCalls;
import com.github.ralmelia.spider.merge.Pair;
import org.jsoup.nodes.Element;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields carry one sniff session at a time; playerContent resets them before each WebView
 * load and reads sniffedUrl once its wait ends.
 */
public class Nmyswv extends Spider {
    /**
     * Only init replaces this value; playerContent tests it with EqualsCalls.isEmpty to choose
     * between the parse service and a WebView sniff.
     */
    private static String parseUrl = "";
    /**
     * Public and static, reassigned by each homeContent call; when the filter JSON fails to parse,
     * the previous value stays in place.
     */
    public static JSONObject filterConfig;
    /**
     * Backing data for every decode call in the class. Calls pass a start offset and a length, and
     * consecutive calls tile the table: apiUrl reads offset 0 with length 45, siteUrl starts at 45
     * with length 19, and findGroup's default starts at 64 where that one ends. Each call also
     * passes its own key, so one offset range is never read with two keys.
     */
    private static final short[] stringTable = {2401, 2429, 2429, 2425, 2426, 2355, 2342, 2342, 2408, 2425, 2400, 2343, 2410,
            2407, 2404, 2410, 2406, 2404, 2343, 2410, 2406, 2404, 2342, 2430, 2412, 2411, 2410, 2405, 2406, 2428, 2413,
            2342, 2404, 2362, 2428, 2353, 2343, 2425, 2401, 2425, 2358, 2428, 2427, 2405, 2356, 451, 479, 479, 475, 472,
            401, 388, 388, 476, 476, 476, 389, 476, 476, 460, 465, 389, 456, 453, 2487, 2486, 2477, 2481, 2480, 2487,
            2494, 2326, 2352, 2342, 2353, 2414, 2306, 2340, 2342, 2349, 2359, 891, 857, 844, 863, 858, 858, 855, 793,
            771, 792, 774, 790, 798, 865, 863, 856, 850, 857, 833, 837, 790, 888, 866, 790, 775, 774, 792, 774, 781,
            790, 865, 863, 856, 768, 770, 781, 790, 846, 768, 770, 799, 790, 887, 838, 838, 858, 851, 865, 851, 852,
            893, 863, 834, 793, 771, 773, 769, 792, 773, 768, 790, 798, 893, 894, 866, 891, 890, 794, 790, 858, 863,
            861, 851, 790, 881, 851, 853, 861, 857, 799, 790, 885, 862, 836, 857, 859, 851, 793, 775, 772, 768, 792,
            774, 792, 774, 792, 774, 790, 869, 855, 848, 855, 836, 863, 793, 771, 773, 769, 792, 773, 768, 790, 883,
            850, 849, 793, 775, 772, 768, 792, 774, 792, 774, 792, 774, 2737, 2707, 2694, 2709, 2704, 2704, 2717, 2771,
            2761, 2770, 2764, 2780, 2772, 2731, 2709, 2706, 2712, 2707, 2699, 2703, 2780, 2738, 2728, 2780, 2765, 2764,
            2770, 2764, 2759, 2780, 2731, 2709, 2706, 2762, 2760, 2759, 2780, 2692, 2762, 2760, 2773, 2780, 2749, 2700,
            2700, 2704, 2713, 2731, 2713, 2718, 2743, 2709, 2696, 2771, 2761, 2767, 2763, 2770, 2767, 2762, 2780, 2772,
            2743, 2740, 2728, 2737, 2736, 2768, 2780, 2704, 2709, 2711, 2713, 2780, 2747, 2713, 2719, 2711, 2707, 2773,
            2780, 2751, 2708, 2702, 2707, 2705, 2713, 2771, 2765, 2766, 2762, 2770, 2764, 2770, 2764, 2770, 2764, 2780,
            2735, 2717, 2714, 2717, 2702, 2709, 2771, 2761, 2767, 2763, 2770, 2767, 2762, 2780, 2745, 2712, 2715, 2771,
            2765, 2766, 2762, 2770, 2764, 2770, 2764, 2770, 2764, 1684, 1691, 1686, 1668, 1668, 3060, 3048, 3052, 3071,
            1685, 1670, 1681, 1685, 949, 942, 2661, 2680, 2677, 2493, 2532, 2557, 2550, 2495, 2558, 2555, 2529, 2534,
            2495, 2555, 2550, 2495, 2487, 2529, 2495, 2530, 2549, 2495, 2487, 2529, 2495, 2557, 2528, 2550, 2551, 2528,
            2495, 2495, 2544, 2539, 2495, 2487, 2529, 2495, 2545, 2558, 2547, 2529, 2529, 2495, 2466, 2495, 2539, 2551,
            2547, 2528, 2495, 2487, 2529, 2495, 2558, 2551, 2534, 2534, 2551, 2528, 2495, 2495, 2547, 2528, 2551, 2547,
            2495, 2487, 2529, 2495, 2558, 2547, 2556, 2549, 2495, 2492, 2554, 2534, 2559, 2558, 1062, 1122, 1135, 1136,
            1064, 1130, 1123, 1120, 1138, 1113, 1078, 1074, 1113, 1078, 1076, 1062, 1080, 1062, 1139, 1130, 1062, 1080,
            1062, 1130, 1135, 1062, 1080, 1062, 1127, 304, 369, 367, 369, 312, 316, 310, 289, 288, 305, 1154, 2925,
            2935, 2912, 2915, 922, 903, 922, 898, 907, 1637, 1572, 1637, 1659, 1637, 1571, 1578, 1579, 1585, 1637, 2020,
            2478, 2551, 2489, 2492, 2470, 2465, 2551, 2543, 2446, 2478, 2551, 2467, 2490, 2481, 2442, 2492, 2481, 2551,
            2543, 2551, 2551, 2553, 2551, 2467, 2490, 2481, 2442, 2491, 2484, 2488, 2480, 2551, 2543, 2551, 2551, 2553,
            2551, 2467, 2490, 2481, 2442, 2469, 2492, 2486, 2551, 2543, 2551, 2551, 2553, 2551, 2467, 2490, 2481, 2442,
            2469, 2489, 2484, 2476, 2442, 2483, 2471, 2490, 2488, 2551, 2543, 2551, 2433, 2490, 2494, 2480, 2491, 2551,
            2553, 2551, 2467, 2490, 2481, 2442, 2469, 2489, 2484, 2476, 2442, 2464, 2471, 2489, 2551, 2543, 2551, 25270,
            31634, 2545, 2493, 2465, 2465, 2469, 2551, 2472, 2440, 2472, 1130, 1070, 1059, 1084, 1124, 1080, 1059, 1069,
            1130, 1140, 1130, 1070, 1059, 1084, 1124, 1068, 1071, 1060, 1130, 1140, 1130, 1058, 1147, 1744, 1684, 1689,
            1670, 1758, 1692, 1685, 1686, 1744, 1742, 1744, 1689, 1693, 1687, 1526, 1527, 1510, 1052, 1112, 1109, 1098,
            1042, 1119, 1107, 1106, 1096, 1113, 1106, 1096, 1123, 1036, 1037, 1052, 1026, 1052, 1097, 1104, 1052, 1026,
            1052, 1112, 1109, 1098, 1042, 1110, 1110, 1109, 1113, 2490, 2541, 2540, 2538, 2287, 2274, 2301, 2213, 2279,
            2286, 2285, 2214, 2296, 2276, 2297, 2303, 2219, 2229, 2219, 2287, 2274, 2301, 2213, 2287, 2260, 2289, 2260,
            2290, 2225, 2275, 2282, 2296, 2211, 2296, 2299, 2282, 2277, 2225, 2280, 2276, 2277, 2303, 2282, 2274, 2277,
            2296, 2211, 18096, 26527, 2225, 2210, 2210, 1272, 1265, 1264, 1258, 1214, 1184, 1214, 1279, 412, 401, 398,
            470, 404, 413, 414, 469, 395, 407, 394, 396, 472, 454, 472, 412, 401, 398, 470, 412, 423, 386, 423, 385,
            450, 400, 409, 395, 464, 395, 392, 409, 406, 450, 411, 407, 406, 396, 409, 401, 406, 395, 464, 24460, 20229,
            450, 465, 465, 3308, 3297, 3326, 3238, 3300, 3309, 3310, 3237, 3323, 3303, 3322, 3324, 3240, 3254, 3240,
            3308, 3297, 3326, 3238, 3308, 3287, 3314, 3287, 3313, 3250, 3296, 3305, 3323, 3232, 3323, 3320, 3305, 3302,
            3250, 3307, 3303, 3302, 3324, 3305, 3297, 3302, 3323, 3232, 22388, 25500, 3250, 3233, 3233, 2213, 2216,
            2231, 2287, 2221, 2212, 2215, 2284, 2226, 2222, 2227, 2229, 2273, 2303, 2273, 2213, 2216, 2231, 2287, 2213,
            2206, 2235, 2206, 2232, 2299, 2217, 2208, 2226, 2281, 2226, 2225, 2208, 2223, 2299, 2210, 2222, 2223, 2229,
            2208, 2216, 2223, 2226, 2281, 28213, 28017, 27959, -25291, 2299, 2280, 2280, 1460, 1465, 1446, 1534, 1458,
            1468, 1471, 1459, 1467, 1423, 1467, 1445, 1534, 1459, 1468, 1461, 1457, 1442, 1520, 1518, 1520, 1460, 1465,
            1446, 1534, 1443, 1471, 1449, 1458, 1471, 1448, 1520, 1518, 1520, 1464, 1506, 1520, 1518, 1520, 1443, 1440,
            1457, 1470, 1984, 1997, 2002, 1930, 2007, 1995, 2013, 2001, 2006, 1992, 26468, 26359, 32118, -29146, 32625,
            22441, 1647, 1594, 1571, 1647, 1649, 1647, 1571, 1574, 1647, 1649, 1647, 1582, 544, 1522, 1512, 1535, 1532,
            -2282, -2300, 2353, -3137, 1435, 1460, 1516, -26708, -32048, 1687, 2895, 2846, 2843, 2844, 2839, 2883, 1752,
            1673, 1676, 1675, 1664, 1751, 3250, 3299, 3302, 3297, 3306, 3260, 1195, 1195, 1195, 410, 31999, 22203, 400,
            29649, -28894, 21635, 2463, 31185, -31401, 2031, 20541, 28094, 490, 416, 423, 429, 428, 433, 406, 445, 445,
            510, 406, 426, 422, 423, 489, 503, 489, 421, 416, 489, 503, 489, 424, 487, 427, 406, 424, 2768, 2768, 2705,
            2782, 2706, 2735, 2705, 2768, 2766, 2768, 2713, 2717, 2711, 1985, 1984, 2001, 3280, 3231, 3283, 3310, 3280,
            1543, 1565, 1546, 1545, 3324, 3321, 3254, 3322, 3271, 3321, 2540, 2545, 2540, 2548, 2557, 1451, 1514, 1445,
            1513, 1492, 1514, 1451, 1461, 1451, 1517, 1508, 1509, 1535, 3026, 3016, 3029, 3012, 3060, 3027, 3021, 3173,
            3188, 3175, 3174, 3184, 3136, 3175, 3193, 589, 604, 591, 590, 600, 616, 591, 593, 624, 526, 584, 517, 2572,
            2581, 2590, 2647, 2570, 2582, 2587, 2563, 2647, 2579, 2590, 2647, 2598, 2590, 2641, 2647, 2569, 2568, 2585,
            2647, 2642, 2598, 2590, 2641, 2643, 2647, 2580, 2575, 2583, 2647, 2598, 2590, 2641, 2773, 2764, 2759, 2702,
            2771, 2767, 2754, 2778, 2702, 2762, 2759, 2702, 2815, 2759, 2696, 2702, 2768, 2769, 2752, 2702, 2815, 2759,
            2696, 2702, 2765, 2774, 2766, 2702, 2699, 2815, 2759, 2696, 2698, 908, 896, 898, 958, 903, 915, 910, 908,
            988, 966, 969, 975, 971, 990, 968, 966, 986, 2845, 2833, 2835, 2863, 2821, 2818, 2844, 2893, 2903, 2904,
            2910, 2906, 2895, 2905, 2903, 2891, 795, 795, 795, 404, 492, 2667, 609, 537, 609, 537, 609, 537, 718, 729,
            704, 2476, 2546, 2484, 2553, 2706, 2725, 2726, 2725, 2738, 2725, 2738, 1149, 1119, 1098, 1113, 1116, 1116,
            1105, 1055, 1029, 1054, 1024, 1040, 1048, 1127, 1113, 1118, 1108, 1119, 1095, 1091, 1040, 1150, 1124, 1040,
            1025, 1024, 1054, 1024, 1035, 1040, 1127, 1113, 1118, 1030, 1028, 1035, 1040, 1096, 1030, 1028, 1049, 1040,
            1137, 1088, 1088, 1116, 1109, 1127, 1109, 1106, 1147, 1113, 1092, 1055, 1029, 1027, 1031, 1054, 1027, 1030,
            1040, 1048, 1147, 1144, 1124, 1149, 1148, 1052, 1040, 1116, 1113, 1115, 1109, 1040, 1143, 1109, 1107, 1115,
            1119, 1049, 1040, 1139, 1112, 1090, 1119, 1117, 1109, 1055, 1025, 1026, 1030, 1054, 1024, 1054, 1024, 1054,
            1024, 1040, 1123, 1105, 1110, 1105, 1090, 1113, 1055, 1029, 1027, 1031, 1054, 1027, 1030, 1040, 1141, 1108,
            1111, 1055, 1025, 1026, 1030, 1054, 1024, 1054, 1024, 1054, 1024, 1724, 1690, 1676, 1691, 1732, 1704, 1678,
            1676, 1671, 1693, 1556, 1539, 1552, 1602, 1559, 1552, 1550, 1631, 2597, 2610, 2593, 2675, 2598, 2593, 2623,
            2670, 2676, 2683, 2685, 2681, 2668, 2682, 2676, 2664, 2844, 1930, 1935, 1928, 1923, 886, 873, 868, 869, 879,
            800, 883, 882, 867, 829, 802, 808, 814, 810, 831, 809, 802, 3241, 3311, 3304, 3298, 3299, 3326, 3240, 3318,
            3310, 3318, 3257, 3307, 3259, 3312, 3305, 3298, 3243, 3317, 3299, 3303, 3316, 3301, 3310, 3232, 3313, 3298,
            3259, 3280, 3273, 3211, 3273, 3276, 3286, 3281, 3322, 3221, 3220, 3205, 3227, 3205, 3273, 3276, 3205, 3227,
            3205, 3268, 2006, 2002, 2008, 1377, 1376, 1393, 2027, 2024, 2034, 2021, 2022, 1908, 1897, 1908, 1900, 1893,
            594, 531, 594, 588, 594, 532, 541, 540, 518};
    /**
     * Computed once at class load; init may overwrite it from ext, and playerContent appends
     * episode ids to it for the API request.
     */
    private static String apiUrl = ElementCalls.decode(getStringTable(), 0, 45, 2313);
    /**
     * Base of every page request, which concatenates it with an id or a path. Being static, an
     * init on one instance changes it for all instances.
     */
    private static String siteUrl = RegexCalls.decode(getStringTable(), 45, 19, 427);
    /**
     * Raw ext string from init, kept so init can parse it through getExt; it stays null until init
     * runs.
     */
    private String ext;
    /**
     * Volatile so a write from another thread becomes visible to playerContent, which returns this
     * value once its wait loop ends.
     */
    volatile String sniffedUrl;
    protected WebView webView;
    /**
     * Set true just before the LoadTask starts; the wait loop in playerContent runs while it stays
     * true, so the sniff has to clear it or the loop runs to its time limit.
     */
    protected volatile boolean sniffing;
    /**
     * Reset to zero at the start of each sniff in playerContent.
     */
    protected volatile int loadCount;
    /**
     * Zero-based episode position for the current sniff, derived in playerContent from the second
     * part of the flag.
     */
    protected int episodeIndex;
    /**
     * frameUrl and pageUrl are reset for each sniff and read back through the static getters.
     */
    String frameUrl;
    String pageUrl;
    /**
     * Episode id of the sniff in progress, set from episodeId before the LoadTask runs.
     */
    private String playId;
    /**
     * Replaced with a new map at every sniff, so headers gathered for an earlier episode do not
     * carry over.
     */
    Map<String, String> sniffHeaders;

    /**
     * String fields start from StringCalls.empty() and sniffHeaders from a new empty map; ext is
     * not set here.
     */
    public Nmyswv() {
        String empty = StringCalls.empty();
        sniffedUrl = empty;
        webView = null;
        sniffing = false;
        loadCount = 0;
        this.episodeIndex = 0;
        frameUrl = empty;
        pageUrl = empty;
        playId = empty;
        sniffHeaders = new HashMap<>();
    }

    // Returns the first capture group of the regex, a fixed default when nothing matches, or null on error.
    private static String findGroup(String text, String regex) {
        try {
            // The regex is compiled anew on every call, so callers may pass any decoded pattern.
            Matcher matcher = PatternCalls.matcher(RegexCalls.compile(regex), text);
            if (MatcherCalls.find(matcher)) {
                // Only group 1 is read and then trimmed; a regex without a capture group throws,
                // and the catch below turns that into null.
                return LooperCalls.trim(GroupCalls.group(matcher, 1));
            }
            return VodCalls.decode(getStringTable(), 64, 7, 2521);
        } catch (Exception e) {
            logError(e);
            // Callers get null here, unlike the no-match case, which yields the decoded default.
            return null;
        }
    }

    // The WebView has to be created on the main thread.
    private void postWebViewTask() {
        Looper looper = LooperCalls.mainLooper();
        Handler handler = new Handler(looper);
        WebViewCleanup task = new WebViewCleanup(this);
        // The task is handed to a Handler bound to the main looper instead of being run on the
        // calling thread.
        HandlerCalls.post(handler, task);
    }

    /**
     * Rebuilt on each call from one decoded key and one decoded value; every page fetch and every
     * playerContent reply uses it.
     */
    private HashMap<String, String> buildHeaders() {
        String headerKey = MapAccess.decode(getStringTable(), 71, 10, 2371);
        String headerValue = HttpCalls.decode(getStringTable(), 81, 125, 822);
        return StringCalls.mapOf(headerKey, headerValue);
    }

    /**
     * Creates the WebView with the application context and stores it in spider.webView first,
     * since each later step reads it back through getWebView. JavaScript, DOM storage and
     * databases are turned on, file and content access are turned off, and the decoded user agent
     * is set. The client is attached before loadUrl so it sees the first load. As an Android
     * WebView it has to be built and driven on the main thread.
     */
    public static void setupWebView(Nmyswv spider, String url) {
        Application application = ContextCalls.context();
        WebView view = spider.webView = new WebView(application);
        // Settings are fetched again before each change; every fetch reads the same view stored
        // above.
        WebSettings settings = RegexCalls.getSettings(view);
        ContextCalls.setJavaScriptEnabled(settings, true);
        settings = RegexCalls.getSettings(getWebView(spider));
        ReplaceCalls.setDomStorageEnabled(settings, true);
        settings = RegexCalls.getSettings(getWebView(spider));
        SelectCalls.setDatabaseEnabled(settings, true);
        settings = RegexCalls.getSettings(getWebView(spider));
        SplitCalls.setAllowFileAccess(settings, false);
        settings = RegexCalls.getSettings(getWebView(spider));
        SplitCalls.setAllowContentAccess(settings, false);
        settings = RegexCalls.getSettings(getWebView(spider));
        HandlerCalls.setLoadWithOverviewMode(settings, true);
        settings = RegexCalls.getSettings(getWebView(spider));
        MatcherCalls.setUseWideViewPort(settings, true);
        settings = RegexCalls.getSettings(getWebView(spider));
        StringCalls.setJavaScriptCanOpenWindowsAutomatically(settings, true);
        settings = RegexCalls.getSettings(getWebView(spider));
        LooperCalls.setLoadsImagesAutomatically(settings, true);
        settings = RegexCalls.getSettings(getWebView(spider));
        DocumentCalls.setSupportMultipleWindows(settings, true);
        settings = RegexCalls.getSettings(getWebView(spider));
        ElementCalls.setAllowFileAccessFromFileURLs(settings, false);
        settings = RegexCalls.getSettings(getWebView(spider));
        String userAgent = ObjectCalls.decode(getStringTable(), 206, 125, 2812);
        UserAgentCalls.setUserAgentString(settings, userAgent);
        // The sniffing client receives this spider, so it can reach the session fields through the
        // static getters.
        WebClientCalls.setWebViewClient(getWebView(spider), new SnifferWebClient(spider));
        DocumentCalls.setVerticalScrollBarEnabled(getWebView(spider), false);
        SelectCalls.setHorizontalScrollBarEnabled(getWebView(spider), false);
        DocumentCalls.loadUrl(getWebView(spider), url);
        // onResume and resumeTimers follow loadUrl so the page's scripts and timers run even if
        // the view was paused.
        HttpCalls.onResume(getWebView(spider));
        LooperCalls.resumeTimers(getWebView(spider));
    }

    /**
     * The argument must be a Throwable; anything else throws ClassCastException.
     */
    public static void logError(Object error) {
        SpiderDebug.log((Throwable) error);
    }

    /**
     * These static accessors cast their Object argument to Nmyswv, so passing any other type
     * throws ClassCastException.
     */
    public static String getPageUrl(Object spider) {
        return ((Nmyswv) spider).pageUrl;
    }

    public static String getPlayId(Object spider) {
        return ((Nmyswv) spider).playId;
    }

    public static String getParseUrl() {
        return parseUrl;
    }

    public static WebView getWebView(Object spider) {
        return ((Nmyswv) spider).webView;
    }

    /**
     * Returns a new map from buildHeaders on each call, not a stored one.
     */
    public static HashMap getHeaders(Object spider) {
        return ((Nmyswv) spider).buildHeaders();
    }

    public static boolean isSniffing(Object spider) {
        return ((Nmyswv) spider).sniffing;
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller show up in the spider.
     */
    public static Map getSniffHeaders(Object spider) {
        return ((Nmyswv) spider).sniffHeaders;
    }

    public static String getApiUrl() {
        return apiUrl;
    }

    /**
     * Cast wrapper over findGroup; it gives null when the regex fails to compile or has no group
     * 1.
     */
    public static String matchGroup(Object text, Object regex) {
        return findGroup((String) text, (String) regex);
    }

    public static String getSniffedUrl(Object spider) {
        return ((Nmyswv) spider).sniffedUrl;
    }

    public static String getSiteUrl() {
        return siteUrl;
    }

    public static String getExt(Object spider) {
        return ((Nmyswv) spider).ext;
    }

    public static String getFrameUrl(Object spider) {
        return ((Nmyswv) spider).frameUrl;
    }

    /**
     * Only posts the WebView task and returns without waiting for it.
     */
    public static void prepareWebView(Object spider) {
        ((Nmyswv) spider).postWebViewTask();
    }

    /**
     * Returns the array itself, so a caller that writes into it changes every later decode.
     */
    public static short[] getStringTable() {
        return stringTable;
    }

    /**
     * Fetches one listing page. The four filter keys get empty defaults so the format call always
     * has its five arguments, the tag value is encoded, and a type picked in the filters replaces
     * tid. Nameless items are dropped before addVod.
     */
    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        Object typeId = tid;
        prepareWebView(this);
        ArrayList list = new ArrayList<>();
        // Missing keys are written into extend itself, so the caller's map gains these entries.
        String extraKey = StringCalls.decode(getStringTable(), 331, 5, 1783);
        Object extraValue = MapAccess.get(extend, extraKey);
        String empty = StringCalls.empty();
        if (extraValue == null) {
            BuilderCalls.put(extend, extraKey, empty);
        }
        String orderKey = ElementCalls.decode(getStringTable(), 336, 4, 2957);
        Object orderObject = MapAccess.get(extend, orderKey);
        if (orderObject == null) {
            BuilderCalls.put(extend, orderKey, empty);
        }
        String tagKey = ObjectCalls.decode(getStringTable(), 340, 4, 1780);
        Object tagObject = MapAccess.get(extend, tagKey);
        if (tagObject == null) {
            BuilderCalls.put(extend, tagKey, empty);
        }
        String subKey = IteratorCalls.decode(getStringTable(), 344, 2, 983);
        Object subObject = MapAccess.get(extend, subKey);
        if (subObject == null) {
            BuilderCalls.put(extend, subKey, empty);
        }
        String subValue = (String) MapAccess.get(extend, subKey);
        String orderValue = (String) MapAccess.get(extend, orderKey);
        // Only the tag value is encoded before it goes into the URL; the sub and order values are
        // inserted as stored.
        String tagValue = FormatCalls.encode((String) MapAccess.get(extend, tagKey));
        StringBuilder builder = new StringBuilder();
        BuilderCalls.append(builder, getSiteUrl());
        String typeKey = ContextCalls.decode(getStringTable(), 346, 3, 2577);
        // A type chosen in the filters replaces the category id.
        if (FormatCalls.containsKey(extend, typeKey)) {
            typeId = MapAccess.get(extend, typeKey);
        }
        // The decoded template receives typeId, pg, sub, order and tag in that order.
        BuilderCalls.append(builder, FormatCalls.format(SizeCalls.decode(getStringTable(), 349, 77, 2450),
                new Object[]{typeId, pg, subValue, orderValue, tagValue}));
        // The request passes null for its two middle arguments and the shared headers from
        // buildHeaders.
        Document doc = DocumentCalls.parse(HttpCalls.string(DocumentCalls.toString(builder), null, null, getHeaders(this)));
        Iterator iterator = ObjectCalls.iterator(SelectCalls.select(ContextCalls.decode(getStringTable(), 426, 29, 1030), doc));
        while (GroupCalls.hasNext(iterator)) {
            Element element = (Element) IteratorCalls.next(iterator);
            String pic = AttrCalls.attr(SelectCalls.select(EmptyCalls.decode(getStringTable(), 455, 7, 337), element),
                    SizeCalls.decode(getStringTable(), 462, 3, 338));
            // The link selector is decoded once per item and used for both the id and the name
            // attribute.
            String linkSelector = FormatCalls.decode(getStringTable(), 465, 1, 1251);
            String id = AttrCalls.attr(SelectCalls.select(linkSelector, element), DocumentCalls.decode(getStringTable(), 466, 4, 2821));
            String name = AttrCalls.attr(SelectCalls.select(linkSelector, element), ObjectCalls.decode(getStringTable(), 470, 5, 1006));
            // Items whose name attribute is empty are skipped.
            if (EmptyCalls.isEmpty(name)) {
                continue;
            }
            VodCalls.addVod(id, name, pic,
                    VodCalls.text(SelectCalls.select(MatcherCalls.decode(getStringTable(), 475, 10, 1605), element)), list);
        }
        // The list is reordered by RegexCalls.reorder only when pg equals the decoded
        // one-character constant; other pages keep document order.
        if (EqualsCalls.equals(pg, StringCalls.decode(getStringTable(), 485, 1, 2005))) {
            RegexCalls.reorder(list);
        }
        return SplitCalls.toJson(list);
    }

    /**
     * Builds one ListItem for the first id only: it fetches siteUrl plus that id, reads name,
     * picture, description and four info fields, then gathers the play sources into playMap.
     */
    @Override
    public String detailContent(List<String> ids) {
        // An empty list gets a fixed decoded reply, and no request is made.
        if (BuilderCalls.isEmpty(ids)) {
            return WebClientCalls.decode(getStringTable(), 486, 100, 2517);
        }
        prepareWebView(this);
        Document doc = DocumentCalls.parse(HttpCalls.string(ConcatCalls.concat(getSiteUrl(),
                (String) IteratorCalls.get(ids, 0)), null, null, getHeaders(this)));
        String name = VodCalls.text(SelectCalls.select(PatternCalls.decode(getStringTable(), 586, 23, 1098), doc));
        String pic = AttrCalls.attr(SelectCalls.select(UserAgentCalls.decode(getStringTable(), 609, 14, 1776), doc),
                DocumentCalls.decode(getStringTable(), 623, 3, 1413));
        String content = VodCalls.text(SelectCalls.select(JoinCalls.decode(getStringTable(), 626, 31, 1084), doc));
        // The description and later the type text are printed to the stream from
        // OutputCalls.out(), both behind the same decoded prefix.
        PrintStream stream = OutputCalls.out();
        StringBuilder builder = new StringBuilder();
        String logPrefix = ElementCalls.decode(getStringTable(), 657, 4, 2521);
        BuilderCalls.append(builder, logPrefix);
        BuilderCalls.append(builder, content);
        PatternCalls.println(stream, DocumentCalls.toString(builder));
        Elements infoItems = SelectCalls.select(PatternCalls.decode(getStringTable(), 661, 48, 2187), doc);
        // The same valueSelector is applied within the type, remark, area and actor blocks.
        String valueSelector = HomeResultCalls.decode(getStringTable(), 709, 8, 1182);
        String typeText = VodCalls.text(BuilderCalls.select(infoItems, valueSelector));
        PrintStream stream2 = OutputCalls.out();
        StringBuilder builder2 = new StringBuilder();
        BuilderCalls.append(builder2, logPrefix);
        BuilderCalls.append(builder2, typeText);
        PatternCalls.println(stream2, DocumentCalls.toString(builder2));
        String remarkText = VodCalls.text(BuilderCalls.select(SelectCalls.select(MapAccess.decode(getStringTable(),
                717, 48, 504), doc), valueSelector));
        String areaText = VodCalls.text(BuilderCalls.select(SelectCalls.select(ContextCalls.decode(getStringTable(),
                765, 48, 3208), doc), valueSelector));
        String actorText = VodCalls.text(BuilderCalls.select(SelectCalls.select(HttpCalls.decode(getStringTable(),
                813, 50, 2241), doc), valueSelector));
        ListItem vod = new ListItem();
        NumberCalls.setVodId(vod, (String) IteratorCalls.get(ids, 0));
        PatternCalls.setVodPic(vod, pic);
        SelectCalls.setVodName(vod, name);
        JsonFieldHelper.setSecondaryField(vod, typeText);
        EmptyCalls.setVodArea(vod, areaText);
        EmptyCalls.setVodRemarks(vod, remarkText);
        UserAgentCalls.setVodActor(vod, actorText);
        // Only the description is trimmed before it is stored.
        UserAgentCalls.setVodContent(vod, HandlerCalls.trim(content));
        LinkedHashMap playMap = new LinkedHashMap<>();
        // Tabs and lists are paired by position: the name of the i-th tab labels the episodes of
        // the i-th list, so both selections must come back in the same order.
        Elements sourceTabs = SelectCalls.select(DocumentCalls.decode(getStringTable(), 863, 43, 1488), doc);
        Elements sourceLists = SelectCalls.select(ReplaceCalls.decode(getStringTable(), 906, 10, 1956), doc);
        int tabCount = SizeCalls.size(sourceTabs);
        // Without source tabs a single unnamed source is read.
        int sourceCount;
        if (tabCount > 0) {
            sourceCount = SizeCalls.size(sourceTabs);
        } else {
            sourceCount = 1;
        }
        // hasTabs is 1 or 0 and decides both the source name and whether the extra suffixed
        // entries are added below.
        int hasTabs = 1;
        if (SizeCalls.size(sourceTabs) <= 0) {
            hasTabs = 0;
        }
        // With three tabs the loop runs three times; with none it runs once, reading sourceLists
        // entry 0 under the decoded default name.
        for (int i = 0; i < sourceCount; i++) {
            Element tab;
            if (hasTabs != 0) {
                tab = (Element) HandlerCalls.get(sourceTabs, i);
            } else {
                tab = null;
            }
            String sourceName;
            if (hasTabs != 0) {
                sourceName = DocumentCalls.text(tab);
            } else {
                sourceName = PatternCalls.decode(getStringTable(), 916, 4, 969);
            }
            // Sources whose name contains the decoded two-character marker are skipped entirely.
            if (IteratorCalls.contains(sourceName, ObjectCalls.decode(getStringTable(), 920, 2, 2319))) {
                continue;
            }
            Element sourceList = (Element) HandlerCalls.get(sourceLists, i);
            Elements episodes = SelectCalls.select(ElementCalls.decode(getStringTable(), 922, 12, 1615), sourceList);
            ArrayList episodeList = new ArrayList<>();
            for (int j = 0; j < SizeCalls.size(episodes); j++) {
                Element episode = (Element) HandlerCalls.get(episodes, j);
                StringBuilder episodeBuilder = new StringBuilder();
                // Each episode is stored as its text, a decoded one-character separator and an
                // attribute value.
                BuilderCalls.append(episodeBuilder, DocumentCalls.text(episode));
                BuilderCalls.append(episodeBuilder, NumberCalls.decode(getStringTable(), 934, 1, 516));
                BuilderCalls.append(episodeBuilder, ElementCalls.attr(episode, StringCalls.decode(getStringTable(), 935, 4, 1434)));
                LooperCalls.add(episodeList, DocumentCalls.toString(episodeBuilder));
            }
            // A source with no episodes adds nothing to playMap.
            if (JoinCalls.size(episodeList) <= 0) {
                continue;
            }
            ElementCalls.reverse(episodeList);
            if (JoinCalls.size(episodeList) <= 0) {
                continue;
            }
            ElementCalls.reverse(episodeList);
            // The name is cleaned in three steps: one decoded substring is replaced by another,
            // then two more are removed.
            String cleanedName = ReplaceCalls.replace(sourceName, ContextCalls.decode(getStringTable(), 939, 2, 2060),
                    JoinCalls.decode(getStringTable(), 941, 1, 2315));
            String empty = StringCalls.empty();
            String playFrom = IteratorCalls.replace(ReplaceCalls.replace(cleanedName, TextCalls.decode(getStringTable(),
                    942, 1, 3254), empty), OutputCalls.decode(getStringTable(), 943, 3, 1479), empty);
            // When the cleaned name contains the decoded marker, or there are no tabs, the same
            // episode list goes under three keys: playFrom with each of two suffixes, then
            // playFrom renamed with a third suffix by the put below.
            boolean needsVariants = IteratorCalls.contains(playFrom, DocumentCalls.decode(getStringTable(), 946, 2, 2420));
            String separator = ElementCalls.decode(getStringTable(), 948, 1, 1716);
            if (needsVariants || hasTabs == 0) {
                VodCalls.put(playMap, ConcatCalls.concat(playFrom, EmptyCalls.decode(getStringTable(), 949, 6, 2930)),
                        JoinCalls.join(separator, episodeList));
                VodCalls.put(playMap, ConcatCalls.concat(playFrom, AttrCalls.decode(getStringTable(), 955, 6, 1765)),
                        JoinCalls.join(separator, episodeList));
                playFrom = ConcatCalls.concat(playFrom, FormatCalls.decode(getStringTable(), 961, 6, 3215));
            }
            // Since playMap is a LinkedHashMap, a name seen twice keeps its first position but
            // takes the later episode list.
            VodCalls.put(playMap, playFrom, JoinCalls.join(separator, episodeList));
        }
        // Names and episode lists are joined with the same decoded joiner, and insertion order
        // keeps the n-th name aligned with the n-th list. With no sources the two play fields stay
        // unset.
        if (ContextCalls.size(playMap) > 0) {
            Set set = FormatCalls.keySet(playMap);
            String joiner = RegexCalls.decode(getStringTable(), 967, 3, 1167);
            JoinCalls.setVodPlayFrom(vod, JoinCalls.join(joiner, set));
            SizeCalls.setVodPlayUrl(vod, JoinCalls.join(joiner, OutputCalls.values(playMap)));
        }
        return LooperCalls.toJson(vod);
    }

    /**
     * Fetches the site root, adds four fixed Pair entries built from decoded strings, refreshes
     * the static filterConfig, then collects the front-page items and always reorders them.
     */
    @Override
    public String homeContent(boolean filter) {
        prepareWebView(this);
        ArrayList list = new ArrayList<>();
        ArrayList classes = new ArrayList<>();
        Document doc = DocumentCalls.parse(HttpCalls.string(getSiteUrl(), null, null, getHeaders(this)));
        LooperCalls.add(classes,
                new Pair(HandlerCalls.decode(getStringTable(), 970, 1, 427),
                ContextCalls.decode(getStringTable(), 971, 2, 2506)));
        LooperCalls.add(classes,
                new Pair(JoinCalls.decode(getStringTable(), 973, 1, 418),
                JoinCalls.decode(getStringTable(), 974, 3, 1764)));
        LooperCalls.add(classes,
                new Pair(RegexCalls.decode(getStringTable(), 977, 1, 2476),
                PatternCalls.decode(getStringTable(), 978, 2, 1837)));
        LooperCalls.add(classes,
                new Pair(IteratorCalls.decode(getStringTable(), 980, 1, 2011),
                JoinCalls.decode(getStringTable(), 981, 2, 661)));
        try {
            // A parse failure is printed, leaves filterConfig as it was, and the home reply is
            // still built.
            filterConfig = new JSONObject(VodCalls.filterJson());
        } catch (JSONException e) {
            WebClientCalls.printStackTrace(e);
        }
        Iterator iterator = ObjectCalls.iterator(SelectCalls.select(MapAccess.decode(getStringTable(), 983, 27, 457), doc));
        while (GroupCalls.hasNext(iterator)) {
            Element element = (Element) IteratorCalls.next(iterator);
            String pic = AttrCalls.attr(SelectCalls.select(HttpCalls.decode(getStringTable(), 1010, 13, 2800), element),
                    GroupCalls.decode(getStringTable(), 1023, 3, 1970));
            // Unlike categoryContent and searchContent, items are not checked for an empty name
            // here.
            VodCalls.addVod(AttrCalls.attr(SelectCalls.select(FormatCalls.decode(getStringTable(), 1026, 5, 3249), element),
                    ContextCalls.decode(getStringTable(), 1031, 4, 1647)),
                    AttrCalls.attr(SelectCalls.select(SelectCalls.decode(getStringTable(), 1035, 6, 3224), element),
                    SplitCalls.decode(getStringTable(), 1041, 5, 2456)), pic,
                    VodCalls.text(SelectCalls.select(IteratorCalls.decode(getStringTable(), 1046, 13, 1419), element)), list);
        }
        RegexCalls.reorder(list);
        // The filters come from RegexCalls.filters(); filterConfig is not read in this method.
        return HomeResultCalls.toJson(classes, list, RegexCalls.filters());
    }

    /**
     * ext is stored even when null or empty, but only a non-empty value is parsed. Each of three
     * optional keys replaces its static URL and falls back to the current value, so absent keys
     * keep earlier settings. A JSON error is logged, and super.init runs in every case.
     */
    @Override
    public void init(Context context, String ext) {
        this.ext = ext;
        if (ext != null && !EqualsCalls.isEmpty(ext)) {
            try {
                JSONObject object = new JSONObject(getExt(this));
                siteUrl = PatternCalls.optString(object,
                        IteratorCalls.decode(getStringTable(), 1059, 7, 2977),
                        getSiteUrl());
                parseUrl = PatternCalls.optString(object,
                        RegexCalls.decode(getStringTable(), 1066, 8, 3093),
                        getParseUrl());
                apiUrl = PatternCalls.optString(object,
                        MapAccess.decode(getStringTable(), 1074, 12, 573),
                        getApiUrl());
            } catch (Exception e) {
                logError(e);
            }
        }
        super.init(context);
    }

    /**
     * Resolves one episode to a play URL. Source and episode numbers come from id through two
     * regexes, and the episode entry is found in the page's play data. The result then comes from
     * the API response when it holds a decoded marker, else from the parse service when parseUrl
     * is set, else from a WebView sniff.
     */
    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        BuilderCalls.reset();
        String html = HttpCalls.string(ConcatCalls.concat(getSiteUrl(), id), null, null,
                getHeaders(this));
        // Both numbers are one-based: sourceIndex 2 and episodeNumber 3 pick sources[1], then the
        // third episode entry, then the part after the pair separator.
        int sourceIndex = NumberCalls.parseInt(matchGroup(id, JoinCalls.decode(getStringTable(), 1086, 33, 2682)));
        int episodeNumber = NumberCalls.parseInt(matchGroup(id, IteratorCalls.decode(getStringTable(), 1119, 33, 2723)));
        matchGroup(html, SizeCalls.decode(getStringTable(), 1152, 17, 993));
        String playData = matchGroup(html, EmptyCalls.decode(getStringTable(), 1169, 16, 2928));
        // Play data holding the decoded source separator is split into several sources; otherwise
        // it is read as a single episode list.
        boolean multiSource = IteratorCalls.contains(playData, JoinCalls.decode(getStringTable(), 1185, 3, 831));
        String pairSeparator = BuilderCalls.decode(getStringTable(), 1188, 2, 456);
        String episodeSeparator = VodCalls.decode(getStringTable(), 1190, 1, 2632);
        String episodeId;
        if (multiSource) {
            String[] sources = SplitCalls.split(playData,
                    VodCalls.decode(getStringTable(), 1191, 6, 573));
            // Every split index must exist: a number beyond the list or an entry without the pair
            // separator throws ArrayIndexOutOfBoundsException, which nothing here catches.
            episodeId = SplitCalls.split(SplitCalls.split(sources[sourceIndex - 1], episodeSeparator)[episodeNumber - 1],
                    pairSeparator)[1];
        } else {
            episodeId = SplitCalls.split(SplitCalls.split(playData, episodeSeparator)[episodeNumber - 1], pairSeparator)[1];
        }
        // An id starting with the decoded prefix skips the API request and goes straight to the
        // parse or sniff step.
        boolean isDirect = ObjectCalls.startsWith(episodeId,
                StringCalls.decode(getStringTable(), 1197, 3, 682));
        // These decoded values are shared by the API request, the parse request and the final
        // fix-up.
        String fixMarker = ObjectCalls.decode(getStringTable(), 1200, 4, 2497);
        String urlHeaderKey = OutputCalls.decode(getStringTable(), 1204, 7, 2752);
        String headerValue = OutputCalls.decode(getStringTable(), 1211, 125, 1072);
        String headerKey = HandlerCalls.decode(getStringTable(), 1336, 10, 1769);
        String url = StringCalls.empty();
        if (!isDirect) {
            // The API request carries the fixed header plus a second header holding the request
            // URL itself.
            String apiRequestUrl = ConcatCalls.concat(getApiUrl(), episodeId);
            String response;
            try {
                HashMap map = new HashMap<>();
                BuilderCalls.put(map, headerKey, headerValue);
                BuilderCalls.put(map, urlHeaderKey, apiRequestUrl);
                response = HttpCalls.string(apiRequestUrl, null, null, map);
            } catch (Exception e) {
                // A failed request leaves response equal to url, which at this point still holds
                // the value from StringCalls.empty().
                response = url;
            }
            // Only a response containing the decoded marker ends the method here; any other falls
            // through to the parse service or the sniff.
            if (IteratorCalls.contains(response,
                    ReplaceCalls.decode(getStringTable(), 1346, 8, 1634))) {
                String found = matchGroup(response,
                        RegexCalls.decode(getStringTable(), 1354, 16, 2643));
                // When StringCalls.isEmpty holds for the matched value, the reply carries that
                // value with setParse applied and without headers.
                if (StringCalls.isEmpty(found)) {
                    Joiner result = new Joiner();
                    RegexCalls.setUrl(result, found);
                    FormatCalls.setParse(result);
                    return StringCalls.toJson(result);
                }
                url = found;
                Joiner result = new Joiner();
                // URLs containing fixMarker pass through ElementCalls.fixUrl before being
                // returned.
                if (IteratorCalls.contains(url, fixMarker)) {
                    url = ElementCalls.fixUrl(url);
                }
                RegexCalls.setUrl(result, url);
                LooperCalls.setHeader(result,
                        getHeaders(this));
                return StringCalls.toJson(result);
            }
        }
        String playUrl;
        if (EqualsCalls.isEmpty(getParseUrl())) {
            // No parse service configured: load the page in the WebView and wait for a sniffed media URL.
            String episodeKey = SplitCalls.split(flag,
                    AttrCalls.decode(getStringTable(), 1370, 1, 2849))[1];
            playId = episodeId;
            // url still holds the StringCalls.empty() value here, because every branch that
            // assigned it returned; it seeds sniffedUrl, frameUrl and pageUrl.
            sniffedUrl = url;
            prepareWebView(this);
            sniffedUrl = url;
            int waited = 0;
            loadCount = 0;
            frameUrl = url;
            pageUrl = url;
            // All session fields are reset before sniffing is set to true, so the LoadTask starts
            // from a fresh state.
            sniffHeaders = new HashMap<>();
            // After the decoded substring is removed, the number is made zero-based: a remaining 3
            // gives episodeIndex 2.
            this.episodeIndex = NumberCalls.parseInt(ReplaceCalls.replace(episodeKey,
                    GroupCalls.decode(getStringTable(), 1371, 4, 2022), url)) - 1;
            sniffing = true;
            // The task loads siteUrl plus id and receives the literal 1 as its third argument.
            ElementCalls.execute(new LoadTask(this,
                    ConcatCalls.concat(getSiteUrl(), id), 1));
            // Polls every 10 ms and gives up after about 20 seconds.
            while (isSniffing(this)) {
                waited += 10;
                RegexCalls.sleep(10L);
                // Each pass adds 10 to waited, so the loop leaves after the 2001st sleep, when
                // waited reaches 20010, even if sniffing is still true.
                if (waited > 20000) {
                    break;
                }
            }
            // On timeout this returns whatever sniffedUrl holds, which may still be the reset
            // value.
            playUrl = getSniffedUrl(this);
        } else {
            // The parse request reuses the header pairs of the API request, with the URL header
            // pointing at the parse request.
            String parseRequestUrl = ConcatCalls.concat(getParseUrl(), episodeId);
            playUrl = matchGroup(HttpCalls.string(parseRequestUrl, null, null,
                    GroupCalls.headers(headerKey, headerValue, urlHeaderKey, parseRequestUrl)),
                    OutputCalls.decode(getStringTable(), 1375, 17, 768));
        }
        // The sniff and parse paths share this last step: the same fix-up and the shared page
        // headers.
        Joiner result = new Joiner();
        if (IteratorCalls.contains(playUrl, fixMarker)) {
            playUrl = ElementCalls.fixUrl(playUrl);
        }
        RegexCalls.setUrl(result, playUrl);
        LooperCalls.setHeader(result, getHeaders(this));
        return StringCalls.toJson(result);
    }

    /**
     * Searches by appending key as given to siteUrl plus a decoded path. Each result is read with
     * selectFirst, so only the first matching picture and link of an item count. Nameless results
     * are skipped, and the list keeps document order.
     */
    @Override
    public String searchContent(String key, boolean quick) {
        BuilderCalls.reset();
        prepareWebView(this);
        ArrayList list = new ArrayList<>();
        Document doc = DocumentCalls.parse(HttpCalls.string(ConcatCalls.concat(ConcatCalls.concat(getSiteUrl(),
                MatcherCalls.decode(getStringTable(), 1392, 27, 3206)), key), null, null, getHeaders(this)));
        Iterator iterator = ObjectCalls.iterator(SelectCalls.select(StringCalls.decode(getStringTable(),
                1419, 19, 3237), doc));
        while (GroupCalls.hasNext(iterator)) {
            Element element = (Element) IteratorCalls.next(iterator);
            String pic = ElementCalls.attr(SizeCalls.selectFirst(VodCalls.decode(getStringTable(),
                    1438, 3, 1983), element), MapAccess.decode(getStringTable(), 1441, 3, 1298));
            String linkSelector = IteratorCalls.decode(getStringTable(), 1444, 1, 1930);
            String id = ElementCalls.attr(SizeCalls.selectFirst(linkSelector, element),
                    IteratorCalls.decode(getStringTable(), 1445, 4, 1920));
            String name = ElementCalls.attr(SizeCalls.selectFirst(linkSelector, element),
                    SizeCalls.decode(getStringTable(), 1449, 5, 1792));
            if (EmptyCalls.isEmpty(name)) {
                continue;
            }
            VodCalls.addVod(id, name, pic,
                    VodCalls.text(SelectCalls.select(ElementCalls.decode(getStringTable(),
                    1454, 9, 626), element)), list);
        }
        return SplitCalls.toJson(list);
    }
}
