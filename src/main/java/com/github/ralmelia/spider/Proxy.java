/*
 * Runs a local proxy: it finds a local port that answers a probe, builds URLs that point at that
 * port, and hands each proxy request to a handler chosen by a key in the request's parameter map.
 * Handlers return an array of status, MIME type and byte stream. The static port is written by
 * drivePort or getUrl and read by every URL builder through getPort, so a probe should run before
 * URLs are built. Each literal text here is cut from shortTable through getShortTable and a decode
 * helper that takes a start, a length and a key.
 */
package com.github.ralmelia.spider;

import android.util.Base64;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.ByteUtils;
import com.github.ralmelia.parser.CollectionHelper;
import com.github.ralmelia.parser.Gauge;
import com.github.ralmelia.parser.JsonUtils;
import com.github.ralmelia.parser.JsonValueExtractor;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.ParserCasts;
import com.github.ralmelia.parser.ParserUtils;
import com.github.ralmelia.parser.ShortDecoder;
import com.github.ralmelia.parser.SpiderCasts;
import com.github.ralmelia.parser.StringCipher;
import com.github.ralmelia.parser.SystemCasts;
import com.github.ralmelia.parser.TextHelper;
import com.github.ralmelia.parser.UrlHelpers;
import com.github.ralmelia.parser.WebUtils;
import com.github.ralmelia.spider.merge.Checker;
import com.github.ralmelia.spider.merge.CompletionService;
import com.github.ralmelia.spider.merge.ConfigRegistry;
import com.github.ralmelia.spider.merge.ExecutorHelper;
import com.github.ralmelia.spider.merge.Invoker;
import com.github.ralmelia.spider.merge.JsonKeyHelper;
import com.github.ralmelia.spider.merge.KeyDecoder;
import com.github.ralmelia.spider.merge.StringBuilderHelper;
import com.github.ralmelia.spider.merge.ThreadHelper;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

public class Proxy extends Spider {

    // Encoded string data; every piece is read through getShortTable() with a start, a length and a key.
    private static final short[] shortTable = {2062, 2066, 2066, 2070, 2140, 2121, 2121, 2135, 2132, 2129, 2120, 2134, 2120,
            2134, 2120, 2135, 2140, 2017, 1982, 1980, 1953, 1974, 1975, 2033, 1962, 1953, 2035, 1962, 1980, 1959, 1976,
            1963, 423, 419, 288, 265, 275, 264, 258, 326, 266, 265, 261, 263, 266, 326, 277, 259, 276, 272, 259, 276,
            326, 278, 265, 276, 274, 326, 2129, 2125, 2125, 2121, 2051, 2070, 2070, 2056, 2059, 2062, 2071, 2057, 2071,
            2057, 2071, 2056, 2051, 3059, 1348, 1307, 1305, 1284, 1299, 1298, 3257, 3298, 3305, 3259, 3032, 2954, 2951,
            2958, 2971, 3011, 3021, 3022, 3020, 663, 716, 711, 661, 777, 859, 854, 863, 842, 786, 796, 799, 797, 2060,
            2064, 2064, 2068, 2142, 2123, 2123, 2133, 2134, 2131, 2122, 2132, 2122, 2132, 2122, 2133, 2142, 1582, 1649,
            1651, 1646, 1657, 1656, 1598, 1637, 1646, 1596, 1634, 1642, 2867, 2871, 659, 698, 672, 699, 689, 757, 697,
            698, 694, 692, 697, 757, 678, 688, 679, 675, 688, 679, 757, 677, 698, 679, 673, 757, 1936, 1999, 1997, 2000,
            1991, 1990, 2851, 2856, 2574, 2570, 2590, 2573, 2580, 1084, 1083, 1061, 1056, 1057, 1561, 1607, 1537, 1612,
            1806, 1797, 1792, 1797, 1079, 1043, 1053, 1039, 3306, 3303, 3298, 2499, 2507, 2923, 2941, 3196, 3172, 3180,
            3180, 3151, 3178, 3173, 3142, 3198, 1320, 1338, 1341, 1339, 1342, 1321, 2008, 2044, 2029, 2001, 2032, 2040,
            2042, 894, 858, 843, 868, 854, 849, 1455, 1445, 1448, 1454, 1460, 1445, 1464, 1460, 1519, 1456, 1452, 1441,
            1449, 1454, 1531, 1504, 1443, 1448, 1441, 1458, 1459, 1445, 1460, 1533, 1461, 1460, 1446, 1517, 1528, 317,
            314, 292, 3284, 3289, 3293, 3288, 3289, 3278, 3279, 1307, 579, 3016, 3028, 3028, 3024, 759, 759, 759, 914,
            1156, 1250, 1279, 1267, 1258, 1172, 1266, 1197, 2999, 3025, 3020, 3008, 3001, 3020, 3001, 3015, 3008, 3014,
            3025, 3029, 3033, 3001, 3037, 3034, 3026, 2990, 3012, 3014, 3035, 3027, 3014, 3029, 3033, 3001, 3037, 3024,
            2985, 2981, 3000, 3030, 3029, 3034, 3024, 3011, 3037, 3024, 3008, 3036, 2985, 2981, 2980, 2980, 2980, 2980,
            2980, 2980, 2974, 1697, 2951, 2960, 2960, 2957, 2960, 1248, 1250, 1279, 1256, 1257, 1233, 1248, 1273, 2388,
            2390, 2379, 2396, 2397, 2412, 2369, 2373, 2368, 2369, 2390, 2391, 2406, 2411, 2330, 2334, 2178, 2179, 2193,
            2298, 2287, 958, 949, 3157, 3153, 3141, 3158, 3151, 3193, 3183, 3188, 3179, 3192, 2725, 2728, 2733, 2276,
            2290, 2453, 2436, 2457, 2453, 2510, 2449, 2445, 2432, 2440, 2447, 2522, 2497, 2434, 2441, 2432, 2451, 2450,
            2436, 2453, 2524, 2452, 2453, 2439, 2508, 2521, 2553, 2557, 2996, 2997, 2983, 3020, 3033};

    /**
     * The value -1 means no probe has succeeded yet. Only drivePort and getUrl write this field,
     * and readers go through getPort, which may report 0 instead.
     */
    private static int port = -1;

    /**
     * Reads a count from Gauge. When it is zero or below, decodes a string into an Integer with
     * Integer.decode and prints it; Integer.decode throws NumberFormatException if the text is not
     * a number, so construction can fail there.
     */
    public Proxy() {
        int count = Gauge.readCount();
        if (count <= 0) {
            Integer value = Integer.decode(ObjectHelper.decodeString("0k2aqOujo7zmK"));
            System.out.println(value);
        }
    }

    /**
     * Tries ports 6677 to 6999 in ascending order, at most 323 probes, and stops at the first
     * success. Each probe URL is table segment 0..16, the port number, then segment 17..31. If no
     * port answers, the stored port is left as it was; for example it stays -1 when nothing was
     * found before.
     */
    public static void drivePort() {
        int startPort = getPort();
        // a port already inside the scanned range is kept
        if (startPort >= 6677 && startPort < 7000) {
            return;
        }
        for (int i = 6677; i < 7000; i++) {
            StringBuilder builder = new StringBuilder();
            // Segments are cut by start and length, so the second segment starts at 17, right
            // where the 17-element first one ends.
            StringBuilderHelper.append(builder, CollectionHelper.decodeShorts(getShortTable(), 0, 17, 2150));
            Gauge.appendInt(builder, i);
            StringBuilderHelper.append(builder, ShortDecoder.decodeShorts(getShortTable(), 17, 15, 1998));
            // The fetch gets no extra arguments. Only a reply exactly equal to the two-element
            // segment at 32 counts as a hit; an error reply or a different body moves on to the
            // next port.
            boolean matched = AppConstants.isEqual(ExecutorHelper.fetch(EncodingHelper.toStr(builder), null, null, null),
                    JsonUtils.decodeShorts(getShortTable(), 32, 2, 456));
            if (matched) {
                StringBuilder message = new StringBuilder();
                StringBuilderHelper.append(message, ConfigRegistry.decodeShorts(getShortTable(), 34, 24, 358));
                Gauge.appendInt(message, i);
                // Logs segment 34..57 with the port number appended, then records the port so
                // getPort and the URL builders use it.
                log(EncodingHelper.toStr(message));
                port = i;
                return;
            }
        }
    }

    /**
     * Delegates to UrlHelpers.getProxyUrl with a null argument and returns its result unchanged.
     */
    public static String getOwnProxyUrl() {
        return UrlHelpers.getProxyUrl(null);
    }

    /**
     * Builds base segment 58..74 plus getPort(). A non-null extra adds the one-element separator
     * at 75 and then extra itself; a null extra adds the fixed six-element suffix at 76 instead.
     * For example, with port 6680 and extra "x" the result is base + "6680" + separator + "x".
     * JsonKeyHelper.prepare() runs first on every call, whichever branch is taken.
     */
    public static String getOwnProxyUrl(String extra) {
        JsonKeyHelper.prepare();
        String own = FileHelper.decodeSegment(getShortTable(), 58, 17, 2105);
        String proxyUrl;
        if (extra != null) {
            StringBuilder builder1 = BuilderHelper.newBuilder(own);
            // Whatever getPort returns goes into the URL as is, so before a successful probe the
            // URL carries -1, or 0 when readFlag is negative.
            Gauge.appendInt(builder1, getPort());
            StringBuilderHelper.append(builder1, JsonValueExtractor.decodeShorts(getShortTable(), 75, 1, 3036));
            StringBuilderHelper.append(builder1, extra);
            proxyUrl = EncodingHelper.toStr(builder1);
        } else {
            StringBuilder builder = BuilderHelper.newBuilder(own);
            Gauge.appendInt(builder, getPort());
            StringBuilderHelper.append(builder, Gauge.decodeShorts(getShortTable(), 76, 6, 1387));
            proxyUrl = EncodingHelper.toStr(builder);
        }
        return proxyUrl;
    }

    /**
     * Joins the tail from ConfigRegistry, the four-element segment at 82, extra exactly as passed,
     * and the nine-element segment at 86. The result does not depend on the stored port.
     */
    public static String getOwnRedirectUrl(String extra) {
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(builder, ConfigRegistry.getTail());
        StringBuilderHelper.append(builder, ObjectHelper.decodeShorts(getShortTable(), 82, 4, 3206));
        StringBuilderHelper.append(builder, extra);
        StringBuilderHelper.append(builder, Gauge.decodeShorts(getShortTable(), 86, 9, 3070));
        return EncodingHelper.toStr(builder);
    }

    /**
     * Same four-part layout as getOwnRedirectUrl, but the head comes from
     * JsonValueExtractor.decodeTail and the fixed parts are segments 95..98 and 99..107.
     */
    public static String getRedirectUrl(String extra) {
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(builder, JsonValueExtractor.decodeTail());
        StringBuilderHelper.append(builder, UrlHelpers.decodeShorts(getShortTable(), 95, 4, 680));
        StringBuilderHelper.append(builder, extra);
        StringBuilderHelper.append(builder, StringCipher.decodeShorts(getShortTable(), 99, 9, 815));
        return EncodingHelper.toStr(builder);
    }


    /**
     * Probes ports 9978 to 9999 (22 ports) only when the current port is below 9978, for example
     * -1 or a port from drivePort's range. A port of 9978 or above is used without probing. The
     * local port shadows the field, which is why the assignment further down names Proxy.port.
     */
    public static String getUrl() {
        int start = 9978;
        int port = getPort();
        String ip = SystemCasts.decodeShorts(getShortTable(), 108, 17, 2148);
        if (port < start) {
            // The first port whose fetch equals the two-element segment at 137 is logged, stored,
            // and returned inside a URL built from the freshly read port.
            for (int i = start; i < 10000; i++) {
                StringBuilder probe = new StringBuilder();
                StringBuilderHelper.append(probe, ip);
                Gauge.appendInt(probe, i);
                StringBuilderHelper.append(probe, ByteUtils.decodeShorts(getShortTable(), 125, 12, 1537));
                boolean matched = AppConstants.isEqual(ExecutorHelper.fetch(EncodingHelper.toStr(probe), null, null, null),
                        ConfigRegistry.decodeShorts(getShortTable(), 137, 2, 2908));
                if (!matched) {
                    continue;
                }
                StringBuilder builder = new StringBuilder();
                StringBuilderHelper.append(builder, StringBuilderHelper.decodeShorts(getShortTable(), 139, 24, 725));
                Gauge.appendInt(builder, i);
                log(EncodingHelper.toStr(builder));
                Proxy.port = i;
                StringBuilder builder1 = BuilderHelper.newBuilder(ip);
                // getPort is read again here instead of reusing i, so when readFlag is negative
                // the returned URL holds 0 even though the field now holds i.
                Gauge.appendInt(builder1, getPort());
                StringBuilderHelper.append(builder1, Checker.decodeShorts(getShortTable(), 163, 6, 1983));
                return EncodingHelper.toStr(builder1);
            }
        }
        // Reached when no probe ran or none matched. The URL is then built from whatever port is
        // stored, possibly -1 or 0.
        StringBuilder result = BuilderHelper.newBuilder(ip);
        Gauge.appendInt(result, getPort());
        StringBuilderHelper.append(result, Checker.decodeShorts(getShortTable(), 163, 6, 1983));
        return EncodingHelper.toStr(result);
    }

    /**
     * Reads the selector from params under key segment 369..370, validates it, and maps it to one
     * of four handlers. The hash switch only narrows the candidates; the equality check inside
     * each case confirms the exact text, so a different string with a matching hash still leaves
     * res at -1. An unmatched selector returns null.
     */
    public static Object[] proxyDrive(Map<String, String> params) {
        String what = (String) CollectionHelper.getValue(params, ObjectCasts.decodeShorts(getShortTable(), 369, 2, 986));
        CollectionHelper.validate(what);
        int res = -1;
        switch (JsonValueExtractor.hashType(what)) {
            case 2702: {
                if (AppConstants.isEqual(what, WebSettingsHelper.decodeShorts(getShortTable(), 384, 2, 2225))) { res =  0; }
                break;
            }
            case 96670: {
                if (AppConstants.isEqual(what, ByteUtils.decodeShorts(getShortTable(), 381, 3, 2756))) { res =  1; }
                break;
            }
            case 95852938: {
                if (AppConstants.isEqual(what, JsonValueExtractor.decodeShorts(getShortTable(), 376, 5, 3101))) { res =  2; }
                break;
            }
            case 107940278: {
                if (AppConstants.isEqual(what, BuilderHelper.decodeShorts(getShortTable(), 371, 5, 3108))) { res =  3; }
                break;
            }
        }
        switch (res) {
            case 0:
                return CompletionService.handleMap(params);
            case 1:
                return ParserCasts.handleProxy(params);
            case 2:
                // Builds the response here instead of delegating: status from
                // Invoker.getStatus(200), the 25-element type segment at 386, and a stream over
                // bytes decoded from segments 411..412 and 413..417.
                return new Object[]{Invoker.getStatus(200), JsonUtils.decodeShorts(getShortTable(), 386, 25, 2529), new ByteArrayInputStream(ByteUtils.decodeBytes(JsonValueExtractor.decodeShorts(getShortTable(), 411, 2, 2454), ShortDecoder.decodeShorts(getShortTable(), 413, 5, 3041)))};
            case 3:
                return ObjectCasts.proxyMap(params);
        }
        return null;
    }

    /**
     * Same two-step dispatch as proxyDrive, with twelve possible handlers. Its selector key is
     * segment 169..170. An unmatched selector falls through to return null.
     */
    public static Object[] proxy(Map<String, String> params) {
        String what = (String) CollectionHelper.getValue(params, EncodingHelper.decodeShorts(getShortTable(), 169, 2, 2887));
        CollectionHelper.validate(what);
        int res = -1;
        switch (JsonValueExtractor.hashType(what)) {
            case -1989891208: {
                if (AppConstants.isEqual(what, ObjectCasts.decodeShorts(getShortTable(), 222, 6, 819))) { res =  0; }
                break;
            }
            case -1557650881: {
                if (AppConstants.isEqual(what, KeyDecoder.decodeShorts(getShortTable(), 215, 7, 1941))) { res =  1; }
                break;
            }
            case -791803963: {
                if (AppConstants.isEqual(what, TextHelper.decodeShorts(getShortTable(), 209, 6, 1375))) { res =  2; }
                break;
            }
            case -222098879: {
                if (AppConstants.isEqual(what, JsonUtils.decodeShorts(getShortTable(), 200, 9, 3083))) { res =  3; }
                break;
            }
            case 2702: {
                if (AppConstants.isEqual(what, Gauge.decodeShorts(getShortTable(), 198, 2, 2878))) { res =  4; }
                break;
            }
            case 3176: {
                if (AppConstants.isEqual(what, Gauge.decodeShorts(getShortTable(), 196, 2, 2464))) { res =  5; }
                break;
            }
            case 96670: {
                if (AppConstants.isEqual(what, JsonUtils.decodeShorts(getShortTable(), 193, 3, 3211))) { res =  6; }
                break;
            }
            case 2398122: {
                if (AppConstants.isEqual(what, BuilderHelper.decodeShorts(getShortTable(), 189, 4, 1146))) { res =  7; }
                break;
            }
            case 3023876: {
                if (AppConstants.isEqual(what, Checker.decodeShorts(getShortTable(), 185, 4, 1900))) { res =  8; }
                break;
            }
            case 3299913: {
                if (AppConstants.isEqual(what, EncodingHelper.decodeShorts(getShortTable(), 181, 4, 1652))) { res =  9; }
                break;
            }
            case 100358090: {
                if (AppConstants.isEqual(what, StringCipher.decodeShorts(getShortTable(), 176, 5, 1109))) { res =  10; }
                break;
            }
            case 107940278: {
                if (AppConstants.isEqual(what, Checker.decodeShorts(getShortTable(), 171, 5, 2687))) { res =  11; }
                break;
            }
        }
        // These three texts are decoded before the second switch whatever res is: the parameter
        // key for a URL, the MIME type shared by cases 5 and 9, and the parameter key for a value.
        String urlKey = CompletionService.decodeShorts(getShortTable(), 228, 4, 1481);
        String mimeType = ObjectCasts.decodeShorts(getShortTable(), 232, 25, 1472);
        String valueKey = ShortDecoder.decodeShorts(getShortTable(), 257, 3, 328);
        switch (res) {
            case 0:
                // Cases 0 and 1 read two values from params by urlKey and valueKey. Either may be
                // absent, and it is passed on as returned by getValue.
                return TextHelper.handlePair((String) CollectionHelper.getValue(params, urlKey), (String) CollectionHelper.getValue(params, valueKey));
            case 1:
                return ProxyHandler.handle((String) CollectionHelper.getValue(params, urlKey), (String) CollectionHelper.getValue(params, valueKey));
            case 2:
                return ThreadHelper.handleSpider(params);
            case 3:
                return AppConstants.handleEmpty();
            case 4:
                return CompletionService.handleMap(params);
            case 5:
                return new Object[]{Invoker.getStatus(200), mimeType, new ByteArrayInputStream(ByteUtils.decodeBytes(ShortDecoder.decodeShorts(getShortTable(), 362, 2, 2421), WebUtils.decodeChars(getShortTable(), 364, 5, 2263)))};
            case 6:
                return ParserCasts.handleProxy(params);
            case 7:
                // Reads three parameters whose keys are segments 340..347, 348..359 and 360..361,
                // and passes them to splitParts in that order.
                return SpiderCasts.splitParts((String) CollectionHelper.getValue(params, SystemCasts.decodeShorts(getShortTable(), 340, 8, 1168)), (String) CollectionHelper.getValue(params, ParserCasts.decodeShorts(getShortTable(), 348, 12, 2340)), (String) CollectionHelper.getValue(params, FileHelper.decodeSegment(getShortTable(), 360, 2, 2319)));
            case 8:
                return ExecutorHelper.handleRequest(params);
            case 9: {
                // The target URL comes from the valueKey parameter after decodeValue. Headers are
                // optional: when the parameter under segment 260..266 is empty, the request is
                // sent with null headers.
                String url = ExecutorHelper.decodeValue((String) CollectionHelper.getValue(params, valueKey));
                String encodedHeaders = (String) CollectionHelper.getValue(params, JsonKeyHelper.decodeShorts(getShortTable(), 260, 7, 3260));
                HashMap<String, String> headers;
                if (!ExecutorHelper.isEmpty(encodedHeaders)) {
                    headers = new HashMap<>();
                    // The header parameter is Base64 text decoded without line wrapping. The
                    // result is split into entries on one separator and each entry on another, and
                    // an entry that does not split into exactly two parts is skipped. Both name
                    // and value pass through decodeValue.
                    String[] pairs = TextHelper.split(new String(SpiderCasts.base64Decode(encodedHeaders, Base64.NO_WRAP)), JsonValueExtractor.decodeShorts(getShortTable(), 267, 1, 1312));
                    int length = pairs.length;
                    for (int index = 0; index < length; index++) {
                        String[] pair = TextHelper.split(pairs[index], ParserUtils.decodeShorts(getShortTable(), 268, 1, 633));
                        if (pair.length == 2) {
                            StringBuilderHelper.put(headers, ExecutorHelper.decodeValue(pair[0]), ExecutorHelper.decodeValue(pair[1]));
                        }
                    }
                } else {
                    headers = null;
                }
                String prefix = WebUtils.decodeChars(getShortTable(), 269, 4, 2976);
                // The target text is rewritten only when the URL matches the four-element prefix
                // and also contains the three-element segment at 273. All occurrences found by
                // CompletionService.replace are swapped for a one-element text.
                if (CollectionHelper.matchesText(url, prefix)) {
                    String target = WebSettingsHelper.decodeShorts(getShortTable(), 273, 3, 733);
                    if (SpiderCasts.containsText(url, target)) {
                        url = CompletionService.replace(url, target, TextHelper.decodeShorts(getShortTable(), 276, 1, 948));
                    }
                }
                // The status is set from Invoker.getStatus(200) whatever the request returns, so a
                // failed or empty fetch still reports the same status, with a fixed five-element
                // body from segment 335.
                String content = WebSettingsHelper.request(url, headers);
                Integer status = Invoker.getStatus(200);
                byte[] bytes;
                if (!AppConstants.isBlank(content)) {
                    // Content that matches the same prefix used on the URL is wrapped: segments
                    // 277..284 and 285..333 go before it, and segment 334 after it. Other
                    // non-blank content is passed through as raw bytes.
                    if (CollectionHelper.matchesText(content, prefix)) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilderHelper.append(builder, Gauge.decodeShorts(getShortTable(), 277, 8, 1191));
                        StringBuilderHelper.append(builder, ExecutorHelper.decodeShorts(getShortTable(), 285, 49, 2964));
                        StringBuilderHelper.append(builder, content);
                        StringBuilderHelper.append(builder, ExecutorHelper.decodeShorts(getShortTable(), 334, 1, 1707));
                        bytes = ByteUtils.toBytes(EncodingHelper.toStr(builder));
                    } else {
                        bytes = ByteUtils.toBytes(content);
                    }
                } else {
                    bytes = ByteUtils.toBytes(StringCipher.decodeShorts(getShortTable(), 335, 5, 3042));
                }
                return new Object[]{status, mimeType, new ByteArrayInputStream(bytes)};
            }
            case 10:
                return UrlHelpers.handleDefault();
            case 11:
                return ObjectCasts.proxyMap(params);
        }
        return null;
    }

    /**
     * Returns the stored port when WebSettingsHelper.readFlag() is zero or more, and 0 otherwise.
     * Callers can therefore see -1 (never found), 0, or a probed port.
     */
    public static int getPort() {
        int port;
        int check = WebSettingsHelper.readFlag();
        if (check >= 0) {
            port = Proxy.port;
        } else {
            port = 0;
        }
        return port;
    }

    /**
     * Each decode call in this class obtains the table here, so SystemCasts.key() controls all
     * decoded text. For a key of zero or more the helpers receive null instead of the array.
     */
    public static short[] getShortTable() {
        int flag = SystemCasts.key();
        short[] table = null;
        // the table is handed out only for a negative flag
        if (flag < 0) {
            table = shortTable;
        }
        return table;
    }

    /**
     * Forwards to SpiderDebug.log only when ThreadHelper.readLevel() is negative. The argument is
     * cast to String, so a non-String object throws ClassCastException; the callers here pass
     * strings built with EncodingHelper.toStr.
     */
    public static void log(Object object) {
        int level = ThreadHelper.readLevel();
        if (level < 0) {
            SpiderDebug.log((String) object);
        }
    }
}
