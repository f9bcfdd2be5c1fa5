/*
 * Keeps a list of servers in a single SQLite table. importCsv parses a server-list CSV line by
 * line with parseRow, which also grades each server with quality, then swaps the table's contents
 * in one transaction. query reads rows back through serverFromCursor, which maps columns to
 * ServerInfo fields by name. The schema is created on first open and, on a version change, dropped
 * and rebuilt, so stored servers do not survive an upgrade.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.ServerInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The stored VPN server list, table servers_table.
 */
public class ServerDatabase extends SQLiteOpenHelper {
    /**
     * Schema creation, queries and the import all use this one name, so they always address the
     * same table.
     */
    public static final String TABLE = "servers_table";

    public ServerDatabase(Context context) {
        // Raising the version from 1 runs onUpgrade, which discards every stored server.
        super(context, "servers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names here must match the keys written in importCsv and the names read in
        // serverFromCursor; a name read there but missing here makes getColumnIndexOrThrow throw
        // IllegalArgumentException.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, hostName TEXT,"
                + " ip TEXT, score INTEGER, ping INTEGER, speed INTEGER, countryLong TEXT,"
                + " countryShort TEXT, configData TEXT, quality INTEGER, city TEXT,"
                + " additional INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Reads the row the cursor currently points at, so the caller must already have moved it onto
     * a row; the cursor must carry every column named below, which query ensures by selecting all
     * columns.
     */
    public ServerInfo serverFromCursor(Cursor cursor) {
        ServerInfo server = new ServerInfo();
        server.hostName = cursor.getString(cursor.getColumnIndexOrThrow("hostName"));
        server.ip = cursor.getString(cursor.getColumnIndexOrThrow("ip"));
        server.score = cursor.getLong(cursor.getColumnIndexOrThrow("score"));
        server.ping = cursor.getInt(cursor.getColumnIndexOrThrow("ping"));
        server.speed = cursor.getLong(cursor.getColumnIndexOrThrow("speed"));
        server.countryName = cursor.getString(cursor.getColumnIndexOrThrow("countryLong"));
        server.countryCode = cursor.getString(cursor.getColumnIndexOrThrow("countryShort"));
        server.configData = cursor.getString(cursor.getColumnIndexOrThrow("configData"));
        server.quality = cursor.getInt(cursor.getColumnIndexOrThrow("quality"));
        server.city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
        server.additional = cursor.getInt(cursor.getColumnIndexOrThrow("additional"));
        return server;
    }

    /** The servers of the query, in its order. */
    public List<ServerInfo> query(String selection, String[] args, String orderBy, String limit) {
        List<ServerInfo> servers = new ArrayList<>();
        // A null column list selects every column, which serverFromCursor needs; selection, args,
        // orderBy and limit go to SQLite unchanged, so a null selection returns all rows, and
        // try-with-resources closes the cursor even if mapping a row throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, selection, args, null, null,
                orderBy, limit)) {
            // The cursor starts before the first row, so an empty result ends the loop at once and
            // an empty list is returned.
            while (cursor.moveToNext()) {
                servers.add(serverFromCursor(cursor));
            }
        }
        return servers;
    }

    /** Replaces the stored list with the servers of a VPN Gate CSV file. */
    public int importCsv(File file) throws IOException {
        // The whole file is parsed before the database is touched, so an IOException while reading
        // leaves the stored list as it was.
        List<ServerInfo> servers = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                ServerInfo server = parseRow(line);
                // Comment, header and malformed lines come back as null and are skipped instead of
                // aborting the import.
                if (server != null) {
                    servers.add(server);
                }
            }
        }
        SQLiteDatabase db = getWritableDatabase();
        // The delete and all inserts share one transaction: if anything throws before
        // setTransactionSuccessful, endTransaction rolls back and the old rows remain.
        db.beginTransaction();
        try {
            db.delete(TABLE, null, null);
            for (ServerInfo server : servers) {
                ContentValues values = new ContentValues();
                values.put("hostName", server.hostName);
                values.put("ip", server.ip);
                values.put("score", server.score);
                values.put("ping", server.ping);
                values.put("speed", server.speed);
                values.put("countryLong", server.countryName);
                values.put("countryShort", server.countryCode);
                values.put("configData", server.configData);
                values.put("quality", server.quality);
                values.put("additional", server.additional);
                db.insert(TABLE, null, values);
            }
            // Only this marks the transaction for commit; without it endTransaction would undo the
            // delete and the inserts alike.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
        // The count is of parsed servers; an empty or comment-only file yields 0 and leaves the
        // table empty.
        return servers.size();
    }

    /**
     * One row of the CSV (HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,NumVpnSessions,
     * Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message,OpenVPN_ConfigData_Base64); null for
     * the "*" lines, the "#" header and a malformed row.
     */
    public static ServerInfo parseRow(String line) {
        // Checked before splitting so marker and header lines are never read as data.
        if (line.startsWith("*") || line.startsWith("#")) {
            return null;
        }
        // The -1 limit keeps trailing empty fields, so field positions match the header even when
        // the last columns are blank.
        String[] fields = line.split(",", -1);
        // Example: a line cut off after the Message column has 14 fields and is dropped, as is a
        // full row whose config field is empty.
        if (fields.length < 15 || fields[14].isEmpty()) {
            return null;
        }
        ServerInfo server = new ServerInfo();
        try {
            server.score = Long.parseLong(fields[2]);
            // A ping of "-" is stored as 0, which quality treats as no ping, so such a server
            // grades at most 1.
            server.ping = fields[3].equals("-") ? 0 : Integer.parseInt(fields[3]);
            server.speed = Long.parseLong(fields[4]);
        } catch (NumberFormatException e) {
            return null;
        }
        server.hostName = fields[0];
        server.ip = fields[1];
        server.countryName = fields[5];
        server.countryCode = fields[6];
        server.configData = fields[14];
        // Computed from the parsed speed and ping, so the grade is fixed at import time.
        server.quality = quality(server.speed, server.ping);
        return server;
    }

    /**
     * 3 for at least 10 Mbit/s with a ping up to 100 ms, 2 for at least 2 Mbit/s with a ping up to
     * 250 ms, 1 for any other measured speed, 0 for none.
     */
    public static int quality(long speed, int ping) {
        // Speed is compared in bits per second (10_000_000 is the 10 Mbit/s of the doc). Example:
        // speed 12,000,000 with ping 80 gives 3; the same speed with ping 150 fails here and gives
        // 2 below.
        if (speed >= 10_000_000 && ping > 0 && ping <= 100) {
            return 3;
        }
        // ping > 0 in both tiers keeps a missing ping out of them: speed 12,000,000 with ping 0
        // falls through to 1.
        if (speed >= 2_000_000 && ping > 0 && ping <= 250) {
            return 2;
        }
        // Speed 0 gives 0 whatever the ping; any positive speed that missed both tiers gives 1.
        return speed > 0 ? 1 : 0;
    }
}
