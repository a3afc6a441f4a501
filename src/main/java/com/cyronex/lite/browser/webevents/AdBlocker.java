/*
 * Decides whether a URL is blocked or allowed by filter-list rules, and builds the JavaScript a
 * page gets to hide elements. init stores the context and starts parsing the list file on a
 * background thread, reading it from private storage or else from the bundled asset into per-key
 * rule maps. It then reads the kill script and ad script text, and starts downloads when the
 * stored timestamps are stale. Each successful download runs its loader again. Parsing and lookups
 * share the instance lock, so lookups can run while parsing is still filling the maps.
 */
package com.cyronex.lite.browser.webevents;

import android.content.Context;
import android.util.Log;

import com.cyronex.lite.browser.support.DateUtils;
import com.cyronex.lite.browser.support.PrefsHelper;
import com.cyronex.lite.browser.task.DownloadTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * 广告（链接、图片）过滤
 * 使用{@link #getInstance()} 得到单例
 * </p>
 * <p>
 * 从网络中加载广告过滤列表
 * </p>
 */
public class AdBlocker {

    private static AdBlocker instance = null;// 单例

    /**
     * Set by init; every loader and download uses it, so init must run before any rule file is
     * read.
     */
    private Context context = null;// 上下文

    private static final Boolean DEBUG = false;// debug

    /**
     * Block rules keyed by the first character of the rule's domain, each stored as a regex
     * anchored with ^; "||ads.example.com^" is stored under "a" as "^ads.example.com".
     */
    private HashMap<String, ArrayList<String>> blockRules = new HashMap<String, ArrayList<String>>();
    /**
     * Same layout as blockRules, filled from lines starting with @@ after that prefix is removed.
     */
    private HashMap<String, ArrayList<String>> allowRules = new HashMap<String, ArrayList<String>>();
    /**
     * Hide rules keyed by up to the first four characters of the text before ##, each value
     * holding the text after ##; "example.com##.banner" lands under "exam".
     */
    private HashMap<String, ArrayList<String>> hideRules = new HashMap<String, ArrayList<String>>();

    /**
     * Rules starting with /, - or ., with any $ options and every | removed; matched as regexes
     * against every URL whatever its first character.
     */
    private ArrayList<String> plainRules = new ArrayList<String>();

    /**
     * First line of the kill file; getInjectedScript puts it in place of the ruleList declaration
     * when a host has no hide rules.
     */
    private String killHeader = null;   //  AdKill规则头域
    /**
     * The remaining kill-file lines joined with CRLF.
     */
    private String killRules = null;    // AdKill规则
    /**
     * Built-in script text, kept unless loadJs finds a downloaded adjs.txt and replaces it with
     * that file's contents.
     */
    private String adJs = "function callTojavaFn(){var ad = local_obj.adblock();if(ad){var url = local_obj.getUrl(); var newscript = document.createElement(\"script\");newscript.src=url;newscript.onload=function(){initBannerLink();};document.body.appendChild(newscript);}}";

    /**
     * Filled only when DEBUG is true, to list the keys printed by the debug log in loadRules.
     */
    private ArrayList<String> domainKeys = new ArrayList<String>();// 域名key

    private AdBlocker() {
    }

    /**
     * 单例模式
     *
     * @return instance
     */
    public static AdBlocker getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two first
        // callers from both creating one.
        if (instance == null) {
            synchronized (AdBlocker.class) {
                if (instance == null) {
                    instance = new AdBlocker();
                }
            }
        }
        return instance;
    }

    /**
     * 正则匹配
     *
     * @param url     匹配链接
     * @param pattern 规则
     * @return 匹配成功为true 失败为false
     */
    private boolean matchesPattern(String url, String pattern) {
        // Compiles the rule on every call; find() succeeds on a match anywhere, so only the
        // leading ^ added by addDomainRule ties domain rules to the start of the URL.
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(url);
        if (m.find()) {
            return true;
        }
        return false;
    }

    // 匹配规则
    private synchronized boolean matchesRules(String url, HashMap<String, ArrayList<String>> rulesHashMap) {
        // Scheme prefixes are removed so that ^-anchored domain rules line up with the host; the
        // bucket is chosen by the URL's first character.
        String urlStripped = url.replace("http://", "").replace("https://", "");
        String key = String.valueOf(urlStripped.charAt(0));
        if (rulesHashMap.containsKey(key)) {
            ArrayList<String> tmpRules = rulesHashMap.get(key);
            int imax = tmpRules.size();
            // Prefilter: a rule runs as a regex only if it contains the URL's first two
            // characters; for "ads.example.com/x" the needle is "ad", which "^ads.example.com"
            // contains.
            String needle = urlStripped.length() > 2 ? urlStripped.substring(0, 2) : urlStripped;
            int i = 0;
            while (i < imax) {
                String rule = tmpRules.get(i);
                int hit = rule.indexOf(needle);
                if (hit >= 0 && matchesPattern(urlStripped, rule)) {
                    return true;
                }
                i++;
            }
        }
        // Plain rules are tried for every URL, even after a domain bucket existed but missed; the
        // prefilter is the rule's first four characters found anywhere in the URL, e.g. "/ban" for
        // "/banner/ad".
        int imax = plainRules.size();
        int i = 0;
        while (i < imax) {
            String rule = plainRules.get(i);
            int hit = urlStripped.indexOf(rule.substring(0, Math.min(4, rule.length())));
            if (hit >= 0 && matchesPattern(urlStripped, rule)) {
                return true;
            }
            i++;
        }
        return false;
    }

    // 添加域名规则
    private void addDomainRule(String rule, HashMap<String, ArrayList<String>> rulesHashMap) {
        // Only rules starting with || are kept; other lines classified as block or allow rules are
        // dropped here.
        if (rule.startsWith("||")) {
            // Options after $ are cut, then every || and ^ is removed:
            // "||ads.example.com^$third-party" becomes "ads.example.com", filed under "a" as
            // "^ads.example.com".
            int cut = rule.indexOf("$");
            String ruleStripped = (cut >= 0) ? rule.substring(0, cut) : rule;
            ruleStripped = ruleStripped.replace("||", "").replace("^", "");
            String key = String.valueOf(ruleStripped.charAt(0));
            if (rulesHashMap.containsKey(key)) {
                rulesHashMap.get(key).add("^" + ruleStripped);
            } else {
                ArrayList<String> al = new ArrayList<String>();
                al.add("^" + ruleStripped);
                rulesHashMap.put(key, al);
                if (DEBUG) {
                    if (!domainKeys.contains(key)) domainKeys.add(key);
                }
            }
        }
    }

    // 加载网络广告规则集
    private void downloadLists() {
        // It is a first run when either timestamp is -1, which forces all three downloads
        // regardless of age.
        long adTime = PrefsHelper.getLong(context, "adtime");
        long jsTime = PrefsHelper.getLong(context, "jstime");
        boolean first = (adTime == -1L || jsTime == -1L);
        String host = PrefsHelper.getString(context, "rulehost", "https://rules.example/browser/");
        // The block list is refreshed once it is at least 7 days old.
        if (DateUtils.daysBetween(adTime, System.currentTimeMillis()) >= 7 || first) {
            DownloadTask download = new DownloadTask(context, new DownloadTask.Callback() {
                @Override
                public void onSuccess() {
                    // The timestamp is written only on success, so after a failed download the
                    // condition still holds on the next init; loadRules then parses the new file
                    // into the existing maps.
                    PrefsHelper.putLong(
                            context, "adtime", System.currentTimeMillis());
                    loadRules();
                }
            });
            // Passes the list URL together with the file name that loadRules later reads from
            // private storage.
            download.execute(new String[]{host + "/adblock.php", "adblock.txt"});
        }
        // The kill and ad script files share one timestamp and are refreshed at 2 days; either
        // download's success stamps it.
        if (DateUtils.daysBetween(jsTime, System.currentTimeMillis()) >= 2 || first) {
            DownloadTask download = new DownloadTask(context, new DownloadTask.Callback() {
                @Override
                public void onSuccess() {
                    PrefsHelper.putLong(
                            context, "jstime", System.currentTimeMillis());
                loadKillList();
                }
            });
            download.execute(new String[]{host + "/adkill.php", "adkill.txt"});
            download = new DownloadTask(context, new DownloadTask.Callback() {
                @Override
                public void onSuccess() {
                    PrefsHelper.putLong(
                            context, "jstime", System.currentTimeMillis());
                    loadJs();
                }
            });
            download.execute(new String[]{host + "/adjs.php", "adjs.txt"});
        }
    }

    // 加载广告过滤规则集
    private void loadRules() {
        // Parsing runs on its own thread, so init returns before the list is fully read; parseLine
        // takes the instance lock per line, so lookups made in between see a partly filled rule
        // set.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File list = context.getFileStreamPath("adblock.txt");
                InputStream stream = null;
                InputStreamReader reader = null;
                BufferedReader buffer = null;
                try {
                    // A downloaded copy in private storage takes precedence over the bundled asset
                    // of the same name.
                    if (list.exists()) {
                        stream = context.openFileInput("adblock.txt");
                    } else {
                        stream = context.getAssets().open("adblock.txt");
                    }
                    reader = new InputStreamReader(stream);
                    buffer = new BufferedReader(reader);
                    String line = null;
                    while (((line = buffer.readLine()) != null)) {
                        parseLine(line);
                    }
                    stream.close();
                    buffer.close();
                    if (DEBUG) {
                        int i;
                        // 输出Block规则集结果
                        for (i = 0; i < plainRules.size(); ++i)
                            Log.i("AdBlock", plainRules.get(i));
                        for (i = 0; i < domainKeys.size(); i++) {
                            if (blockRules.containsKey(domainKeys.get(i))) {
                                ArrayList<String> tmpRules = blockRules.get(domainKeys.get(i));
                                for (int j = 0; j < tmpRules.size(); j++) {
                                    Log.i("AdBlock", domainKeys.get(i) + ":" + tmpRules.get(j));
                                }
                            }
                        }
                        Log.i("AdBlock", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                        // 输出Allow规则集结果
                        for (i = 0; i < domainKeys.size(); i++) {
                            if (allowRules.containsKey(domainKeys.get(i))) {
                                ArrayList<String> tmpRules = allowRules.get(domainKeys.get(i));
                                for (int j = 0; j < tmpRules.size(); j++) {
                                    Log.i("AdBlock", domainKeys.get(i) + ":" + tmpRules.get(j));
                                }
                            }
                        }
                        Log.i("AdBlock", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                        // 输出Hide规则集结果
                        for (i = 0; i < domainKeys.size(); i++) {
                            if (hideRules.containsKey(domainKeys.get(i))) {
                                ArrayList<String> tmpRules = hideRules.get(domainKeys.get(i));
                                for (int j = 0; j < tmpRules.size(); j++) {
                                    Log.i("AdBlock", domainKeys.get(i) + ":" + tmpRules.get(j));
                                }
                            }
                        }
                    }

                } catch (IOException ex) {
                    // 读取失败时保留已加载的规则
                }
            }
        }).start();
    }

    // 解析规则集
    private synchronized void parseLine(String line) {
        // Blank lines and lines starting with ! are skipped before classification.
        if (line.equals("") || line.startsWith("!")) {
            return;
        }

        // Codes from classifyRule: 0 block, 1 allow, 2 hide, 3 plain.
        switch (classifyRule(line)) {
            case 0:
                addBlockRule(line);
                break;
            case 1:
                addAllowRule(line);
                break;
            case 2:
                addHideRule(line);
                break;
            case 3:
                addPlainRule(line);
                break;
        }
    }

    // 添加简单规则
    private void addPlainRule(String line) {
        // Keeps the text before $ and removes every |: "/ads/banner$image" becomes "/ads/banner".
        int cut = line.indexOf("$");
        String rule = (cut >= 0) ? line.substring(0, cut) : line;
        rule = rule.replace("|", "");
        plainRules.add(rule);
        return;
    }

    // 分类规则
    private int classifyRule(String rule) {
        // Order matters: a line starting with /, - or . is plain even if it contains @@ or ##; an
        // @@ line containing ## stays an allow rule; anything left over defaults to block.
        if (rule.startsWith("/") ||
                rule.startsWith("-") ||
                rule.startsWith(".")) {
            return 3;
        }
        if (rule.startsWith("@@")) {
            return 1;
        }
        if (rule.indexOf("##") >= 0) {
            return 2;
        }
        return 0;
    }

    // 加载AdKill规则集
    private void loadKillList() {
        // Runs on the calling thread, unlike loadRules; a downloaded file wins over the bundled
        // asset.
        File list = context.getFileStreamPath("adkill.txt");
        StringBuilder tmpRuleList = new StringBuilder("");
        InputStream stream = null;
        InputStreamReader reader = null;
        BufferedReader buffer = null;
        try {
            if (list.exists()) {
                stream = context.openFileInput("adkill.txt");
            } else {
                stream = context.getAssets().open("adkill.txt");
            }

            reader = new InputStreamReader(stream);
            buffer = new BufferedReader(reader);
            String line = null;
            int linecount = 0;
            while (((line = buffer.readLine()) != null)) {
                // The first line is kept apart as killHeader: lines "H", "a", "b" give header "H"
                // and rules "a\r\nb".
                if (linecount == 0) {
                    linecount++;
                    killHeader = line;
                    continue;
                }
                // The separator is added only once the builder holds text, so empty lines before
                // the first non-empty rule line leave nothing behind.
                if (!tmpRuleList.toString().equals("")) tmpRuleList.append("\r\n");
                tmpRuleList.append(line);
            }
            killRules = tmpRuleList.toString();
        } catch (IOException ex) {
            // A read failure surfaces as an unchecked exception in the caller, which is init or
            // the download callback.
            throw new RuntimeException("IOException occurred. ", ex);
        } finally {
            try {
                buffer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    // 加载AdJs脚本
    private void loadJs() {
        StringBuilder tmpRuleList = new StringBuilder("");
        InputStream stream = null;
        InputStreamReader reader = null;
        BufferedReader buffer = null;
        // Only a downloaded copy is read; without one, the built-in adJs text stays in use.
        if (context.getFileStreamPath("adjs.txt").exists()) {
            try {
                stream = context.openFileInput("adjs.txt");
                reader = new InputStreamReader(stream);
                buffer = new BufferedReader(reader);
                String line = null;
                while (((line = buffer.readLine()) != null)) {

                    if (!tmpRuleList.toString().equals("")) tmpRuleList.append("\r\n");
                    tmpRuleList.append(line);
                }
                // Assigned only after the whole file is read, so a read failure leaves the
                // previous script in place.
                adJs = tmpRuleList.toString();
            } catch (IOException ex) {
                throw new RuntimeException("IOException occurred. ", ex);
            } finally {
                try {
                    buffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    // 添加Block规则
    private void addBlockRule(String rule) {
        addDomainRule(rule, blockRules);
    }

    // 添加Allow规则
    private void addAllowRule(String rule) {
        // Every @@ is removed so the rest goes through the same || parsing as block rules.
        rule = rule.replace("@@", "");
        addDomainRule(rule, allowRules);
    }

    // 添加Hide规则
    private void addHideRule(String rule) {
        // A line that does not split into exactly two parts is ignored, such as one with a second
        // ## or nothing after it.
        String[] parts = rule.split("##");
        if (parts.length == 2) {
            String key;
            // Keys use at most four leading characters of the domain part, matching the truncated
            // host in buildRuleList; an empty domain part, as in "##.ad", is dropped.
            if (parts[0].length() >= 4) {
                key = parts[0].substring(0, 4);
            } else if (parts[0].length() > 0 && parts[0].length() < 4) {
                key = parts[0];
            } else {
                return;
            }
            if (hideRules.containsKey(key)) {
                hideRules.get(key).add(parts[1]);
            } else {
                ArrayList<String> al = new ArrayList<String>();
                al.add(parts[1]);
                hideRules.put(key, al);
                if (DEBUG) {
                    if (!domainKeys.contains(key)) domainKeys.add(key);
                }
            }
        }
    }

    // 构建注入JS脚本（AdJs、AdKill）
    private String buildInjectedScript(String ruleList) {
        // Joins the rule list or kill header, the kill rules and the ad script with CRLF into one
        // script that ChromeClient evaluates.
        return ruleList + "\r\n" + killRules + "\r\n" + adJs;
    }

    // 构造规则列表
    private synchronized String buildRuleList(String url) {

        try {
            url = extractHost(url);
            int length = url.length();
            if (length >= 4) {
                url = url.substring(0, 4);
            }
            StringBuilder ruleStr = new StringBuilder("");
            if (hideRules.containsKey(url)) {
                ArrayList<String> arr = hideRules.get(url);
                for (int i = 0; i < arr.size(); i++) {
                    // 转义引号和反斜杠，保持JS字符串完整
                    String selector = arr.get(i).replace("\\", "\\\\").replace("\"", "\\\"");
                    // Entries are comma-separated with no trailing comma, giving e.g. var ruleList
                    // = new Array(".ad",".banner");
                    if (i == arr.size() - 1) {
                        ruleStr.append("\"" + selector + "\"");
                    } else {
                        ruleStr.append("\"" + selector + "\",");
                    }

                }
            } else {
                // A host with no hide rules yields null, and getInjectedScript then uses
                // killHeader instead.
                return null;
            }
            return "var ruleList = new Array(" + ruleStr.toString() + ");";
        } catch (NullPointerException ex) {
            return null;
        }
    }

    // 提取浏览器链接根域名
    private String extractHost(String url) {
        String urlStripped = url.replace("http://", "").replace("https://", "");
        if (urlStripped.startsWith("www.")) {
            urlStripped = urlStripped.replace("www.", "");
        }
        if (urlStripped.contains("/")) {
            urlStripped = urlStripped.substring(0, urlStripped.indexOf("/"));
        }
        return urlStripped;
    }

    // 初始化广告链接过滤器
    public void init(Context context) {
        // The context has to be set first because each loader reads files through it; loadRules
        // returns at once, the kill list and script are read synchronously, and downloads start
        // last so their callbacks reload over the local data.
        this.context = context;
        loadRules();        /* 加载广告过滤规则集 */
        loadKillList();     /* 加载AdKill规则集 */
        loadJs();           /* 加载AdJs脚本 */
        downloadLists();    /* 下载网络广告规则集 */
    }

    // 检查是否被过滤
    public boolean isBlocked(String url) {
        // Block and allow checks are independent; no precedence between them is applied in this
        // class.
        return matchesRules(url, blockRules);
    }

    // 检查是否允许
    public boolean isAllowed(String url) {
        return matchesRules(url, allowRules);
    }

    // 得到JS注入脚本
    public String getInjectedScript(String url) {
        // Either the host's selector array or killHeader opens the script, followed by the kill
        // rules and the ad script.
        String ruleList = buildRuleList(url);
        if (ruleList == null) {
            return buildInjectedScript(killHeader);
        } else {
            return buildInjectedScript(ruleList);
        }
    }
}
