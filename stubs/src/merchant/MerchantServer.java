// STAND-IN for the shop's merchant server (see README, "Stand-ins").
package merchant;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the shop's merchant server, which can't be had here. It answers the REST API that
 * MyRestApi calls (https://127.0.0.1:7783/api.merchant/v1/store/...) with the app's Basic auth,
 * over TLS with a certificate made at start, and publishes the latest app version as plain text
 * on http://127.0.0.1:7784/store/StoreLatest.txt. Users, warehouses and items come from
 * stubs/merchant-data.json; documents and their rows live in memory.
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=merchant.MerchantServer
 */
public class MerchantServer {
    public static final int PORT = 7783;
    public static final int VERSION_PORT = 7784;
    private static final String BASE = "/api.merchant/v1/store/";
    private static final String AUTH = "Basic " + Base64.getEncoder()
            .encodeToString("restuser:REST_PASSWORD".getBytes(StandardCharsets.UTF_8));

    private final MockWebServer api = new MockWebServer();
    private final MockWebServer versions = new MockWebServer();
    public final LabelPrinter printer = new LabelPrinter();
    private JSONObject data;
    private int nextDocId, nextRowId, nextItemCode;

    public MerchantServer() throws IOException, JSONException {
        reset();
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        HeldCertificate certificate = new HeldCertificate.Builder()
                .commonName("localhost").addSubjectAlternativeName("127.0.0.1").build();
        api.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                .sslSocketFactory(), false);
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        versions.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(data.optString("latest_version"));
            }
        });
    }

    public void start() throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        api.start(local, PORT);
        versions.start(local, VERSION_PORT);
    }

    public void shutdown() throws IOException {
        api.shutdown();
        versions.shutdown();
    }

    /** Back to the data file's state: documents made since then are gone. */
    public synchronized void reset() throws IOException, JSONException {
        try (InputStream in = MerchantServer.class.getResourceAsStream("/merchant-data.json")) {
            byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/merchant-data.json"));
            data = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        }
        nextDocId = 1;
        nextRowId = 1;
        for (JSONObject doc : each(data.getJSONArray("documents"))) {
            nextDocId = Math.max(nextDocId, doc.getInt("SD_ID") + 1);
            for (JSONObject row : each(doc.getJSONArray("ITEMS")))
                nextRowId = Math.max(nextRowId, row.getInt("SDI_ID") + 1);
        }
        nextItemCode = 5001;
    }

    /** The version text the update check reads. */
    public synchronized void setLatestVersion(String version) throws JSONException {
        data.put("latest_version", version);
    }

    public synchronized JSONArray documents() throws JSONException {
        return data.getJSONArray("documents");
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        if (!AUTH.equals(request.getHeader("Authorization")))
            return new MockResponse().setResponseCode(401);
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (!path.startsWith(BASE))
            return new MockResponse().setResponseCode(404);
        String endpoint = request.getMethod() + " " + path.substring(BASE.length());
        try {
            JSONObject body = request.getBodySize() > 0 ? new JSONObject(request.getBody().readUtf8()) : null;
            Object result = route(endpoint, url, body);
            if (result == null)
                return new MockResponse().setResponseCode(404).setBody("{\"error\":\"not found\"}");
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(result.toString());
        } catch (JSONException | RuntimeException e) {
            return new MockResponse().setResponseCode(400).setBody("{\"error\":\"" + e.getMessage() + "\"}");
        }
    }

    /** The answer of one call, or null for an unknown thing (404). */
    private Object route(String endpoint, HttpUrl url, JSONObject body) throws JSONException {
        switch (endpoint) {
            case "GET info":
                return new JSONArray().put(data.getJSONObject("info"));
            case "GET users": {
                JSONArray users = new JSONArray();
                for (JSONObject user : each(data.getJSONArray("users")))
                    users.put(new JSONObject().put("USER_NAME", user.getString("USER_NAME")).put("USER_ID", user.getString("USER_ID")));
                return users;
            }
            case "GET login":
                for (JSONObject user : each(data.getJSONArray("users")))
                    if (user.getString("USER_ID").equals(url.queryParameter("userid"))
                            && user.getString("PASSWORD").equals(url.queryParameter("password")))
                        return user.getJSONArray("RIGHTS");
                return null;
            case "GET warehouse":
                return data.getJSONArray("warehouses");
            case "GET nextdocno":
                return new JSONArray().put(new JSONObject().put("DOC_SEQ", String.valueOf(nextDocId)));
            case "GET documents":
                return documentsOf(Integer.parseInt(url.queryParameter("typeid")), Integer.parseInt(url.queryParameter("userid")));
            case "POST documents": {
                SimpleDateFormat date = new SimpleDateFormat("dd-MM-yyyy"), time = new SimpleDateFormat("HH:mm");
                Date now = new Date();
                JSONObject doc = new JSONObject().put("SD_ID", nextDocId++).put("SD_NAME", body.getString("SD_NAME"))
                        .put("SD_DATE", date.format(now)).put("SD_TIME", time.format(now))
                        .put("SD_STATUS", body.getInt("SD_STATUS")).put("SD_TYPE", body.getInt("SD_TYPE"))
                        .put("USER_ID", body.getInt("USER_ID")).put("WH_ID", body.getInt("WH_ID")).put("ITEMS", new JSONArray());
                documents().put(doc);
                return new JSONObject().put("DOCID", doc.getInt("SD_ID"));
            }
            case "PUT documents": {
                JSONObject doc = document(url.queryParameter("docid"));
                if (doc == null)
                    return null;
                doc.put("SD_NAME", body.getString("SD_NAME"));
                return new JSONObject();
            }
            case "DELETE documents":
                return remove(documents(), "SD_ID", url.queryParameter("docid"));
            case "GET documents/items":
                return rowsOf(document(url.queryParameter("docid")));
            case "POST documents/items": {
                JSONObject doc = document(body.getString("SD_ID"));
                if (doc == null || item(body.getString("SDI_BARCODE")) == null)
                    return null;
                JSONObject row = new JSONObject().put("SDI_ID", nextRowId++).put("SDI_BARCODE", body.getString("SDI_BARCODE"))
                        .put("SDI_QUANT", decimal(body.getString("SDI_QUANT"))).put("SDI_PRICE", decimal(body.getString("SDI_PRICE")));
                doc.getJSONArray("ITEMS").put(row);
                return new JSONObject().put("ITEMID", row.getInt("SDI_ID"));
            }
            case "PUT documents/items": {
                JSONObject row = row(url.queryParameter("itemid"));
                if (row == null)
                    return null;
                row.put("SDI_QUANT", decimal(body.getString("SDI_QUANT"))).put("SDI_PRICE", decimal(body.getString("SDI_PRICE")));
                return new JSONObject();
            }
            case "DELETE documents/items":
                for (JSONObject doc : each(documents()))
                    if (remove(doc.getJSONArray("ITEMS"), "SDI_ID", url.queryParameter("itemid")) != null)
                        return new JSONObject();
                return null;
            case "GET documents/item": {
                JSONObject item = item(url.queryParameter("barcode"));
                if (item == null)
                    return null;
                JSONObject found = new JSONObject();
                for (String key : new String[]{"IT_DESC", "IT_BARCODE", "IP_PRICE", "IT_REMAIN", "IT_SUPCODE", "IT_CODE", "IT_COMPOQUANT", "IT_QUANT"})
                    found.put(key, item.get(key));
                return new JSONArray().put(found);
            }
            case "GET items": {
                JSONObject item = item(url.queryParameter("barcode"));
                return item == null ? null : new JSONArray().put(item);
            }
            case "POST item": {
                String barcode = body.getString("IT_BARCODE");
                if (barcode.isEmpty() || item(barcode) != null)
                    throw new IllegalArgumentException("barcode exists or is empty");
                JSONObject item = new JSONObject(data.getJSONObject("new_item").toString())
                        .put("IT_DESC", body.getString("IT_DESC")).put("IT_BARCODE", barcode).put("IT_CODE", String.valueOf(nextItemCode++))
                        .put("VAT_CODE", body.getString("VAT_CODE")).put("VAT_DATA", data.getJSONObject("vat").optInt(body.getString("VAT_CODE")));
                data.getJSONArray("items").put(item);
                return new JSONObject();
            }
            case "GET print": {
                JSONObject item = item(url.queryParameter("barcode"));
                if (item == null)
                    return null;
                printer.print(item.getString("IT_BARCODE"), item.getString("IT_DESC"), item.getString("IP_PRICE"));
                return new JSONObject();
            }
            default:
                return null;
        }
    }

    private JSONArray documentsOf(int type, int user) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject doc : each(documents())) {
            if (doc.getInt("SD_TYPE") != type || doc.getInt("USER_ID") != user)
                continue;
            JSONObject shown = new JSONObject();
            for (String key : new String[]{"SD_ID", "SD_STATUS", "SD_TYPE", "USER_ID"})
                shown.put(key, String.valueOf(doc.getInt(key)));
            for (String key : new String[]{"SD_NAME", "SD_DATE", "SD_TIME"})
                shown.put(key, doc.getString(key));
            list.put(shown.put("ITEM_COUNT", doc.getJSONArray("ITEMS").length()).put("WH_ID", doc.getInt("WH_ID")));
        }
        return list;
    }

    private JSONArray rowsOf(JSONObject doc) throws JSONException {
        if (doc == null)
            return null;
        JSONArray rows = new JSONArray();
        for (JSONObject row : each(doc.getJSONArray("ITEMS"))) {
            JSONObject item = item(row.getString("SDI_BARCODE"));
            rows.put(new JSONObject().put("SDI_BARCODE", row.getString("SDI_BARCODE")).put("IT_DESC", item.getString("IT_DESC"))
                    .put("SDI_QUANT", row.getString("SDI_QUANT")).put("SD_ID", doc.getInt("SD_ID")).put("SDI_ID", row.getInt("SDI_ID"))
                    .put("SDI_PRICE", row.getString("SDI_PRICE")).put("IP_PRICE", item.getString("IP_PRICE"))
                    .put("IT_REMAIN", String.valueOf((int) Double.parseDouble(item.getString("IT_REMAIN").replace(',', '.'))))
                    .put("IT_SUPCODE", item.getString("IT_SUPCODE")).put("IT_CODE", item.getString("IT_CODE"))
                    .put("IT_COMPOQUANT", item.getString("IT_COMPOQUANT")));
        }
        return rows;
    }

    private JSONObject document(String id) throws JSONException {
        for (JSONObject doc : each(documents()))
            if (String.valueOf(doc.getInt("SD_ID")).equals(id))
                return doc;
        return null;
    }

    private JSONObject row(String id) throws JSONException {
        for (JSONObject doc : each(documents()))
            for (JSONObject row : each(doc.getJSONArray("ITEMS")))
                if (String.valueOf(row.getInt("SDI_ID")).equals(id))
                    return row;
        return null;
    }

    private JSONObject item(String barcode) throws JSONException {
        for (JSONObject item : each(data.getJSONArray("items")))
            if (item.getString("IT_BARCODE").equals(barcode))
                return item;
        return null;
    }

    /** Removes the entry whose key is id; null when there is none. */
    private static JSONObject remove(JSONArray array, String key, String id) throws JSONException {
        for (int i = 0; i < array.length(); i++)
            if (String.valueOf(array.getJSONObject(i).getInt(key)).equals(id)) {
                array.remove(i);
                return new JSONObject();
            }
        return null;
    }

    /** A number as the shop's server writes it: "3.5" and 3.5 become "3,5", 12.0 becomes "12". */
    private static String decimal(String number) {
        double value = Double.parseDouble(number.replace(',', '.'));
        String text = value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        return text.replace('.', ',');
    }

    private static Iterable<JSONObject> each(JSONArray array) throws JSONException {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++)
            list.add(array.getJSONObject(i));
        return list;
    }

    public static void main(String[] args) throws Exception {
        MerchantServer server = new MerchantServer();
        server.start();
        System.out.println("Merchant server stand-in: https://127.0.0.1:" + PORT + BASE
                + " (latest version on http://127.0.0.1:" + VERSION_PORT + "/store/StoreLatest.txt). Ctrl-C stops it.");
        Thread.currentThread().join();
    }
}
