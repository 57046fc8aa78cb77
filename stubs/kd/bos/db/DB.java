/*
 * Each query or update opens its own JDBC connection, binds the parameters in order to the
 * placeholders, closes the connection on return and rethrows any SQLException as an unchecked
 * RuntimeException.
 */
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host platform's database: JDBC on the URL in system property far.db.url, by
 * default an in-memory H2 database laid out by far.sql.
 */
public class DB {

    /**
     * Rows as maps from lower-case column label to value.
     */
    public static List<Map<String, Object>> query(String sql, Object... params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        try (Connection conn = connect(); ResultSet rs = prepare(conn, sql, params).executeQuery()) {
            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                Map<String, Object> row = new HashMap<>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.put(meta.getColumnLabel(i).toLowerCase(), rs.getObject(i));
                }
                rows.add(row);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        return rows;
    }

    public static int update(String sql, Object... params) {
        try (Connection conn = connect()) {
            return prepare(conn, sql, params).executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    private static Connection connect() throws SQLException {
        return DriverManager.getConnection(System.getProperty("far.db.url",
                "jdbc:h2:mem:far;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:far.sql'"));
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        return ps;
    }
}
