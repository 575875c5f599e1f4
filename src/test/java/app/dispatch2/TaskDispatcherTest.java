/*
 * Tests TaskDispatcher, which is built with a target and an integer and then used through the
 * interface that target needs: retry function, store task, encoder, component factory, task
 * continuation, open-helper factory, accessibility listener or track-selection factory. A local
 * HTTP server on a free loopback port answers the upload tests. An in-memory SQLite database with
 * four tables backs the event store tests. Setup runs before each test on a new test instance, so
 * every test gets a fresh server, database and received list.
 */
package app.dispatch2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cct.BatchedLogRequest;

import com.google.firebase.FirebaseApp;
import com.sun.net.httpserver.HttpServer;

import components.ComponentContainer;
import components.Qualified;

import encoding.DataEncoderWrapper;

import eventstore.SQLiteEventStore;

import heartbeat.HeartBeatController;

import jsonencoding.JsonDataEncoderBuilder;

import metrics.ClientMetrics;

import requests.HttpRequest;

import retries.RetryFunction;

import scheduling.EventScheduler;
import scheduling.WorkInitializer;

import sessions.EventType;
import sessions.SessionEvent;

import textfield.DropdownMenuEndIconDelegate;

import transport.CctTransportBackend;
import transport.HttpResponse;
import transport.TransportContext;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    private HttpServer server;
    /**
     * Holds one line per request to /ok: the API key header, the content encoding and the unzipped
     * body.
     */
    private final List<String> received = new ArrayList<>();
    private SQLiteDatabase db;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which send reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            received.add(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key") + " "
                    + exchange.getRequestHeaders().getFirst("Content-Encoding") + " "
                    + gunzip(exchange.getRequestBody()));
            // The reply is gzipped and labeled as gzip, so the backend must inflate it before it
            // can read nextRequestWaitMillis, which is sent as the string 42.
            byte[] body = gzip("{\"nextRequestWaitMillis\":\"42\"}");
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/elsewhere");
            // Length -1 sends no body, so only the status and the Location header reach the
            // backend.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER, payload_encoding TEXT, payload BLOB, code INTEGER)");
        // These tables hold drop counts per log source and reason, and the time of the last
        // metrics upload. The single state row starts at 0.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Try-with-resources closes the gzip stream before the bytes are read, and closing writes the
     * gzip trailer, so the data is complete.
     */
    private static byte[] gzip(String text) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (OutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static String gunzip(InputStream in) throws java.io.IOException {
        return new String(new GZIPInputStream(in).readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Wraps a transport backend with the given encoders in TaskDispatcher kind 0, used as a
     * RetryFunction, and sends one empty batched request to the given local path.
     */
    private HttpResponse send(String path, JsonDataEncoderBuilder encoders, String apiKey) throws Exception {
        CctTransportBackend backend = new CctTransportBackend(5000, new DataEncoderWrapper(encoders));
        RetryFunction upload = new TaskDispatcher(backend, 0);
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
        return upload.sendRequest(new HttpRequest(url, new BatchedLogRequest(), apiKey));
    }

    /**
     * Registers one encoder that writes a BatchedLogRequest as a logRequest array holding 1, so
     * the server receives a known JSON body.
     */
    private static JsonDataEncoderBuilder encoders() {
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        builder.objectEncoders.put(BatchedLogRequest.class, (value, context) -> context.add("logRequest", Collections.singletonList(1)));
        return builder;
    }

    @Test
    public void uploadPostsGzipJsonAndReadsTheNextRequestTime() throws Exception {
        HttpResponse response = send("/ok", encoders(), "key-1");

        assertEquals(200, response.code);
        // nextRequestMillis is parsed from the string 42 in the gzipped reply.
        assertEquals(42L, response.nextRequestMillis);
        assertEquals(Collections.singletonList("key-1 gzip {\"logRequest\":[1]}"), received);
    }

    @Test
    public void uploadAnswersRedirectsErrorsAndFailuresWithoutThrowing() throws Exception {
        // A null API key is accepted.
        HttpResponse moved = send("/moved", encoders(), null);
        assertEquals(302, moved.code);
        // The redirect URL is taken from the Location header.
        assertEquals(new URL("http://127.0.0.1/elsewhere"), moved.redirectUrl);

        HttpResponse missing = send("/missing", encoders(), null);
        assertEquals(404, missing.code);
        assertNull(missing.redirectUrl);

        // No encoder is registered for the request body.
        assertEquals(400, send("/ok", new JsonDataEncoderBuilder(), null).code);

        // With the server stopped the connection fails, and the result is a 500 response rather
        // than a thrown exception.
        server.stop(0);
        assertEquals(500, send("/ok", encoders(), null).code);
    }

    /**
     * Builds a store over the shared database with a fixed clock. The second Config value sets the
     * age past which cleanup removes events, as the cleanup case shows.
     */
    private SQLiteEventStore store(long now, long cleanUpAge) {
        return new SQLiteEventStore(new SQLiteEventStore.Config(10, cleanUpAge), db, () -> now);
    }

    private void event(long contextId, String transportName, long timestamp) {
        // Fills only the required columns, which is enough for the cleanup and scheduling queries.
        db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (?, ?, ?)", new Object[]{contextId, transportName, timestamp});
    }

    @Test
    public void eventStoreLoadsMetricsDropsOldEventsAndResetsMetrics() {
        db.execSQL("INSERT INTO log_event_dropped VALUES ('ads', 5, 3)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('ads', 1, 2)");
        // Kind 8 loads client metrics: the two drop rows for the same source, ads, are grouped
        // into one entry that holds two reason counts.
        ClientMetrics metrics = (ClientMetrics) new TaskDispatcher(store(0, 0), 8).execute();
        assertEquals(1, metrics.logSourceMetrics.size());
        assertEquals("ads", ((kotlin.Pair<?, ?>) metrics.logSourceMetrics.get(0)).getFirst());
        assertEquals(2, ((List<?>) ((kotlin.Pair<?, ?>) metrics.logSourceMetrics.get(0)).getSecond()).size());

        db.execSQL("INSERT INTO log_event_dropped VALUES ('old', 1, 5)");
        event(1, "old", 6_000);
        event(1, "old", 6_999);
        event(1, "new", 7_000);
        // Kind 9 cleans up. With now 10,000 and age 3,000 the cutoff is 7,000, so the events at
        // 6,000 and 6,999 are deleted, the one at 7,000 stays, and the return value is 2. The two
        // removed "old" events are added to that source's existing count: 5 + 2 = 7. The source
        // "new" gets no row.
        assertEquals(2, new TaskDispatcher(store(10_000, 3_000), 9).execute());
        assertEquals(1, count("SELECT * FROM events"));
        assertEquals(1, count("SELECT * FROM log_event_dropped WHERE log_source = 'old' AND events_dropped_count = 7"));
        assertEquals(0, count("SELECT * FROM log_event_dropped WHERE log_source = 'new'"));

        // Kind 10 on an EventScheduler deletes every drop row and sets the last upload time to the
        // clock value, 123,456.
        new TaskDispatcher(new EventScheduler(null, store(123_456, 0)), 10).execute();
        assertEquals(0, count("SELECT * FROM log_event_dropped"));
        assertEquals(1, count("SELECT * FROM global_log_event_state WHERE last_metrics_upload_ms = 123456"));
    }

    @Test
    public void eventStoreReschedulesOnlyContextsThatHaveEvents() {
        // Context 2 has no events, so it must not be scheduled.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL)");
        db.execSQL("INSERT INTO transport_contexts VALUES (2, 'idle', 0, NULL)");
        event(1, "t", 1);
        event(1, "t", 2);
        List<String> scheduled = new ArrayList<>();
        // The scheduler lambda records the backend name, attempt number and force flag for each
        // context it is asked to schedule.
        WorkInitializer initializer = new WorkInitializer(store(0, 0),
                (context, attempt, force) -> scheduled.add(context.backendName + " " + attempt + " " + force));

        new TaskDispatcher(initializer, 0).execute();

        // Only cct is scheduled, and only once, with attempt 1 and force false, even though it has
        // two events.
        assertEquals(Collections.singletonList("cct 1 false"), scheduled);
    }

    private int count(String sql) {
        // Counts the rows the query returns, and try-with-resources closes the cursor.
        try (Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void sessionEventBecomesUtf8Json() {
        // Kind 28 with no target works as an encoder: the session event becomes JSON with
        // eventType and sessionId, as UTF-8 bytes.
        byte[] bytes = (byte[]) new TaskDispatcher(null, 28).apply(new SessionEvent(EventType.SESSION_START, "s1"));
        assertArrayEquals("{\"eventType\":\"SESSION_START\",\"sessionId\":\"s1\"}".getBytes(StandardCharsets.UTF_8), bytes);
    }

    @Test
    public void heartBeatComponentTakesItsDependenciesFromTheContainer() {
        Context context = RuntimeEnvironment.getApplication();
        Executor executor = Runnable::run;
        Qualified executorKey = Qualified.unqualified(Executor.class);
        Object provider = new Object();
        Set<Object> consumers = Collections.singleton(new Object());
        // The container answers by type. Context yields the application, and any other class
        // yields an app with key app-key. setOf and getProvider ignore their argument, and
        // getQualified returns the executor only for the key the dispatcher was built with.
        ComponentContainer container = new ComponentContainer() {
            @Override
            public Object get(Class<?> type) {
                return type == Context.class ? context : new FirebaseApp("app-key");
            }

            @Override
            public Set<?> setOf(Qualified type) {
                return consumers;
            }

            @Override
            public Object getProvider(Class<?> type) {
                return provider;
            }

            @Override
            public Object getQualified(Qualified type) {
                return type == executorKey ? executor : null;
            }
        };

        // The factory takes each dependency from the container: the context, the app's key as the
        // persistence key, the consumer set, the provider, and the executor under the qualified
        // key.
        HeartBeatController controller = (HeartBeatController) new TaskDispatcher(executorKey, 0).createComponent(container);

        assertSame(context, controller.context);
        assertEquals("app-key", controller.persistenceKey);
        assertSame(consumers, controller.consumers);
        assertSame(provider, controller.userAgentProvider);
        assertSame(executor, controller.backgroundExecutor);
    }

    @Test
    public void taskChainRunsTheTargetAndCompletes() throws Exception {
        List<String> ran = new ArrayList<>();
        // Tasks.forResult returns a task that has already completed, and the test expects then to
        // run the runnable at once and return a task that succeeds with null.
        com.google.android.gms.tasks.Task<?> task = (com.google.android.gms.tasks.Task<?>) new TaskDispatcher((Runnable) () -> ran.add("run"), 0).then(com.google.android.gms.tasks.Tasks.forResult("previous"));
        List<Object> results = new ArrayList<>();
        task.addOnSuccessListener(results::add);
        assertEquals(Collections.singletonList("run"), ran);
        assertEquals(Collections.singletonList(null), results);
    }

    @Test
    public void openHelperFactoryKeepsNameAndCallback() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> created = new ArrayList<>();
        // The callback, at version 1, records onCreate so the test can see that opening the
        // database ran it.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                created.add("created");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase database, int oldVersion, int newVersion) {
            }
        };
        SupportSQLiteOpenHelper.Configuration configuration =
                SupportSQLiteOpenHelper.Configuration.builder(context).name("events.db").callback(callback).build();

        SupportSQLiteOpenHelper helper = new TaskDispatcher(context, 0).create(configuration);
        // Opening a writable database creates the new file, which runs onCreate.
        helper.getWritableDatabase();

        assertEquals("events.db", helper.getDatabaseName());
        assertEquals(Collections.singletonList("created"), created);
    }

    @Test
    public void dropdownIconHiddenFromAccessibilityOnlyForNonEditableFields() {
        Context context = RuntimeEnvironment.getApplication();
        DropdownMenuEndIconDelegate delegate = new DropdownMenuEndIconDelegate();
        delegate.autoCompleteTextView = new AutoCompleteTextView(context);
        // TYPE_NULL makes the field non-editable, which is the case where touch exploration hides
        // the end icon.
        delegate.autoCompleteTextView.setInputType(InputType.TYPE_NULL);
        delegate.endIconView = new View(context);
        TaskDispatcher dispatcher = new TaskDispatcher(delegate, 0);

        dispatcher.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, delegate.endIconView.getImportantForAccessibility());
        // Turning touch exploration off makes the icon important for accessibility again.
        dispatcher.onTouchExplorationStateChanged(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, delegate.endIconView.getImportantForAccessibility());

        // An editable input type keeps the icon important even while touch exploration is on.
        delegate.autoCompleteTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        dispatcher.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, delegate.endIconView.getImportantForAccessibility());
    }

    @Test
    public void adaptiveTrackSelectionComesFromTheFactory() {
        // The dispatcher passes the definition to the given factory, so a
        // RandomTrackSelection.Factory yields a RandomTrackSelection.
        ExoTrackSelection selection = new TaskDispatcher(new RandomTrackSelection.Factory(), 0)
                .createAdaptiveTrackSelection(new ExoTrackSelection.Definition());
        assertTrue(selection instanceof RandomTrackSelection);
    }
}
