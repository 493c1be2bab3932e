/*
 * Starts the data service: start registers the eight plugin resource classes in one Jersey
 * configuration and creates a JDK HTTP server for it on the given port, and main takes that port
 * from the PORT environment variable. The server comes back already running, so callers use the
 * returned object only to read its bound port or to stop it.
 */
package co.id.ez.central.data;

import co.id.ez.central.data.plugin.MPDataPlugin;
import co.id.ez.central.data.plugin.MPDataPluginV2;
import co.id.ez.central.data.plugin.ModuleDataPlugin;
import co.id.ez.central.data.plugin.PDAMDataPlugin;
import co.id.ez.central.data.plugin.PDAMDataPluginV2;
import co.id.ez.central.data.plugin.PLNPrepaidDataPlugin;
import co.id.ez.central.data.plugin.PLNPrepaidDataPluginV2;
import co.id.ez.central.data.plugin.VoucherDataPlugin;

import com.sun.net.httpserver.HttpServer;

import jakarta.ws.rs.core.UriBuilder;

import java.net.URI;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Registers the data plugins with Jersey and serves them with the JDK HTTP server.
 */
public class CentralDataServer {

    public static HttpServer start(int pPort) {
        // With port 0 the system picks a free port, as the tests do, and getAddress then reports
        // the real one.
        URI tUri = UriBuilder.fromUri("http://localhost/").port(pPort).build();
        ResourceConfig tConfig = new ResourceConfig(MPDataPlugin.class, MPDataPluginV2.class,
                PDAMDataPlugin.class, PDAMDataPluginV2.class, PLNPrepaidDataPlugin.class,
                PLNPrepaidDataPluginV2.class, VoucherDataPlugin.class, ModuleDataPlugin.class);
        return JdkHttpServerFactory.createHttpServer(tUri, tConfig);
    }

    public static void main(String[] pArgs) {
        String tPort = System.getenv("PORT");
        // An unset or blank PORT gives 8080, while a value such as "80a" makes parseInt throw
        // before any server exists.
        HttpServer tServer = start(tPort == null || tPort.isBlank() ? 8080 : Integer.parseInt(tPort));
        System.out.println("Central data service on http://localhost:" + tServer.getAddress().getPort() + "/");
    }
}
