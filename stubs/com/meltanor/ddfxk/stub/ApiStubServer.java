// Stand-in for the two web APIs the app calls, which this machine cannot reach: the exchange-rate
// API and the speed-test endpoints, served on this machine. Runs and tests point the app at it
// through the system properties ddfxk.exchangeApi and ddfxk.speedApi.
//   GET  /v6/latest/{CODE}  cross rates from CODE to the ten currencies of RATES_PER_USD
//   GET  /__down?bytes=N     N bytes
//   POST /__up               reads the whole body, answers its length
// Alone: java -cp target/classes com.meltanor.ddfxk.stub.ApiStubServer [port]
package com.meltanor.ddfxk.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class ApiStubServer {
  /** Units of each currency that one US dollar buys: the table every cross rate comes from. */
  static final Map<String, Double> RATES_PER_USD = new LinkedHashMap<>();
  static {
    RATES_PER_USD.put("USD", 1.0);
    RATES_PER_USD.put("CNY", 7.12);
    RATES_PER_USD.put("EUR", 0.92);
    RATES_PER_USD.put("JPY", 151.4);
    RATES_PER_USD.put("HKD", 7.82);
    RATES_PER_USD.put("GBP", 0.79);
    RATES_PER_USD.put("KRW", 1342.5);
    RATES_PER_USD.put("AUD", 1.53);
    RATES_PER_USD.put("CAD", 1.36);
    RATES_PER_USD.put("SGD", 1.35);
  }

  private ApiStubServer() {
  }

  /** Starts the server on 127.0.0.1 at [port] (0 for a free one). */
  public static HttpServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/v6/latest/", ApiStubServer::latest);
    server.createContext("/__down", ApiStubServer::down);
    server.createContext("/__up", ApiStubServer::up);
    server.start();
    return server;
  }

  /** The base address of a started server, as the app's settings take it. */
  public static String baseUrl(HttpServer server) {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  private static void latest(HttpExchange exchange) throws IOException {
    String code = exchange.getRequestURI().getPath().substring("/v6/latest/".length());
    Double base = RATES_PER_USD.get(code);
    if (base == null) {
      send(exchange, 404, "{\"result\":\"error\",\"error-type\":\"unsupported-code\"}");
      return;
    }
    StringBuilder rates = new StringBuilder();
    for (Map.Entry<String, Double> entry : RATES_PER_USD.entrySet()) {
      if (rates.length() > 0) rates.append(',');
      rates.append(String.format(Locale.US, "\"%s\":%.6f", entry.getKey(), entry.getValue() / base));
    }
    send(exchange, 200, "{\"result\":\"success\",\"base_code\":\"" + code + "\",\"rates\":{" + rates + "}}");
  }

  private static void down(HttpExchange exchange) throws IOException {
    String query = exchange.getRequestURI().getQuery();
    long bytes = query != null && query.startsWith("bytes=") ? Long.parseLong(query.substring(6)) : 0;
    exchange.sendResponseHeaders(200, bytes == 0 ? -1 : bytes);
    try (OutputStream out = exchange.getResponseBody()) {
      byte[] chunk = new byte[8192];
      for (long left = bytes; left > 0; left -= chunk.length) {
        out.write(chunk, 0, (int) Math.min(chunk.length, left));
      }
    }
  }

  private static void up(HttpExchange exchange) throws IOException {
    long read = 0;
    try (InputStream in = exchange.getRequestBody()) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) read += n;
    }
    send(exchange, 200, "{\"bytes\":" + read + "}");
  }

  private static void send(HttpExchange exchange, int status, String json) throws IOException {
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("API stand-in on " + baseUrl(server));
  }
}
