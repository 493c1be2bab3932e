/*
 * Stand-in for the maker's database library, which no registry serves: runs SQL through JDBC on
 * MariaDB. The URL is read from the environment variable DB_URL, by default
 * jdbc:mariadb://localhost:3306/<dbName>?user=root.
 */
package co.id.ez.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;

public class DB {

    private static Connection connect(String pDbName) throws SQLException {
        String tUrl = System.getenv("DB_URL");
        if (tUrl == null || tUrl.isBlank()) {
            tUrl = "jdbc:mariadb://localhost:3306/" + pDbName + "?user=root";
        }
        return DriverManager.getConnection(tUrl);
    }

    private static void bind(PreparedStatement pStatement, Map<Integer, Object> pParam) throws SQLException {
        for (Map.Entry<Integer, Object> tEntry : pParam.entrySet()) {
            pStatement.setObject(tEntry.getKey(), tEntry.getValue());
        }
    }

    public static LinkedList<JSONObject> executeQuery(String pDbName, String pSQL) throws SQLException {
        return executeQuery(pDbName, pSQL, Map.of());
    }

    /**
     * One JSONObject a row, keyed by column label; SQL NULL is kept as JSONObject.NULL.
     */
    public static LinkedList<JSONObject> executeQuery(String pDbName, String pSQL, Map<Integer, Object> pParam) throws SQLException {
        try (Connection tConnection = connect(pDbName);
                PreparedStatement tStatement = tConnection.prepareStatement(pSQL)) {
            bind(tStatement, pParam);
            LinkedList<JSONObject> tRows = new LinkedList<>();
            try (ResultSet tResult = tStatement.executeQuery()) {
                ResultSetMetaData tMeta = tResult.getMetaData();
                while (tResult.next()) {
                    JSONObject tRow = new JSONObject();
                    for (int i = 1; i <= tMeta.getColumnCount(); i++) {
                        Object tValue = tResult.getObject(i);
                        tRow.put(tMeta.getColumnLabel(i), tValue == null ? JSONObject.NULL : tValue);
                    }
                    tRows.add(tRow);
                }
            }
            return tRows;
        }
    }

    public static int executeUpdate(String pDbName, String pSQL, Map<Integer, Object> pParam) throws SQLException {
        try (Connection tConnection = connect(pDbName);
                PreparedStatement tStatement = tConnection.prepareStatement(pSQL)) {
            bind(tStatement, pParam);
            return tStatement.executeUpdate();
        }
    }
}
