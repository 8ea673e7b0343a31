// Stand-in for the app's backend: an in-process HTTP server on 127.0.0.1 over the state of Backend (seed.json).
package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import okhttp3.MultipartReader
import okio.Buffer

class BackendServer private constructor(private val http: HttpServer, seed: String) {
    /** Base of the API, the realtime database (GET <path>.json) and the video config (GET videos/{id}). */
    val url = "http://127.0.0.1:${http.address.port}/"
    val backend = Backend(url, seed)

    fun stop() = http.stop(0)

    /** Test-only: marks an order of api/landing/buy paid; the bought course then shows as purchased. */
    fun payOrder(orderId: String) = synchronized(backend) { backend.pay(orderId) }

    /** Test-only: marks an order of api/landing/buy cancelled. */
    fun cancelOrder(orderId: String) = synchronized(backend) { backend.cancel(orderId) }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call.read(exchange)
            synchronized(backend) { backend.serve(call) }
        } catch (fail: Fail) {
            Reply.error(fail.status, fail.message.orEmpty())
        } catch (e: NumberFormatException) {
            Reply.error(400, "Bad number: ${e.message}")
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    companion object {
        fun start(seed: String = defaultSeed()): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = BackendServer(http, seed)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        private fun defaultSeed() = BackendServer::class.java.getResource("/backend/seed.json")?.readText()
            ?: File("stubs/backend/seed.json").readText()
    }
}

class Fail(val status: Int, message: String) : Exception(message)

class Reply(
    val status: Int,
    val bytes: ByteArray,
    val type: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap()
) {
    companion object {
        fun json(value: Any?, headers: Map<String, String> = emptyMap()) =
            Reply(200, gson.toJson(element(value)).toByteArray(), headers = headers)

        fun error(status: Int, message: String) =
            Reply(status, gson.toJson(obj("error" to obj("code" to status, "message" to message))).toByteArray())
    }
}

class Part(val fileName: String?, val bytes: ByteArray) {
    val text get() = String(bytes)
}

/** One request as Retrofit sends it: path without outer slashes, query, multipart parts or a JSON body. */
class Call(
    val method: String,
    val path: String,
    val token: String?,
    val query: Map<String, String>,
    val parts: Map<String, List<Part>>,
    private val body: String
) {
    var params = emptyMap<String, String>()
    var account: JsonObject? = null
    val acc get() = account!!
    val json get() = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
        ?: throw Fail(400, "A JSON object body is expected")

    fun id(name: String) = params.getValue(name).toLong()
    fun text(name: String) = parts[name]?.firstOrNull()?.text
    fun need(name: String) = text(name) ?: throw Fail(400, "Missing part $name")
    fun files(name: String) = parts[name].orEmpty().filter { it.fileName != null }

    companion object {
        private val name = Regex("(?:^|;)\\s*name=\"([^\"]*)\"")
        private val fileName = Regex("filename=\"([^\"]*)\"")

        fun read(exchange: HttpExchange): Call {
            val bytes = exchange.requestBody.readBytes()
            val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val parts = HashMap<String, MutableList<Part>>()
            if (type.startsWith("multipart/")) {
                val boundary = type.substringAfter("boundary=").substringBefore(';').trim('"')
                MultipartReader(Buffer().write(bytes), boundary).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val disposition = part.headers["Content-Disposition"].orEmpty()
                        val key = name.find(disposition)?.groupValues?.get(1) ?: continue
                        val file = fileName.find(disposition)?.groupValues?.get(1)
                        parts.getOrPut(key) { mutableListOf() } += Part(file, part.body.readByteArray())
                    }
                }
            }
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            return Call(
                exchange.requestMethod,
                exchange.requestURI.path.trim('/'),
                exchange.requestHeaders.getFirst("x-auth-token"),
                query,
                parts,
                if (type.startsWith("multipart/")) "" else String(bytes)
            )
        }
    }
}
