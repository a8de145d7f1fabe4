/*
 * Runs a three-stage network speed test (ping, download, upload) against a host from a system
 * property and shows each result as it arrives. The start button launches startSpeedTest, which
 * clears the readouts and then calls measurePing, measureDownload and measureUpload in that order
 * on one background thread. The download and upload loops post live rates to the screen about four
 * times a second. The isTesting flag blocks a second run until the current one finishes or fails.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivitySpeedTestBinding
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * The layout resource passed to EngineActivity must contain every view this class reaches through
 * binding.
 */
class SpeedTestActivity : EngineActivity<ActivitySpeedTestBinding>(R.layout.activity_speed_test) {

    /**
     * Set on the UI thread when a run starts, and cleared only in the final success or error
     * callback, so taps during a run are ignored.
     */
    private var isTesting = false

    /** The speed-test host; the system property ddfxk.speedApi may point elsewhere. */
    private val speedApi = System.getProperty("ddfxk.speedApi", "https://speed.cloudflare.com")

    companion object {
        // Starts the activity with a plain Intent that carries no extras.
        fun start(context: Context) {
            context.startActivity(Intent(context, SpeedTestActivity::class.java))
        }
    }


    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        binding.ivBack.throttleClick { finish() }

        binding.btnStart.throttleClick {
            if (isTesting) return@throttleClick
            startSpeedTest()
        }
    }

    /**
     * Resets all readouts to placeholders before any network work, so values from an earlier run
     * never stay on screen. An exception in any stage skips the stages after it.
     */
    private fun startSpeedTest() {
        isTesting = true


        binding.tvBtnText.text = "测速中..."
        binding.btnStart.setBackgroundResource(R.drawable.shape_color_silver)

        binding.tvPing.text = "--"
        binding.tvDownload.text = "--"
        binding.tvUpload.text = "--"
        binding.tvCurrentSpeed.text = "0.00 Mbps"
        binding.tvMainStatus.text = "测算延迟 (Ping)..."
        binding.tvMainStatus.setTextColor(ContextCompat.getColor(this, R.color.color_66))

        // The network calls run off the main thread, where Android rejects network I/O. Each view
        // update below is posted back with runOnUiThread.
        thread {
            try {
                // 1. Ping
                val ping = measurePing()
                runOnUiThread {
                    binding.tvPing.text = "$ping"
                    binding.tvMainStatus.text = "测试下载速度..."
                }

                // 2. Download
                val downSpeed = measureDownload()
                runOnUiThread {
                    binding.tvDownload.text = String.format("%.2f", downSpeed)
                    binding.tvMainStatus.text = "测试上传速度..."
                }

                // 3. Upload
                val upSpeed = measureUpload()
                runOnUiThread {
                    binding.tvUpload.text = String.format("%.2f", upSpeed)
                    // Clearing the flag inside the posted block keeps it on the same thread that
                    // checks it in the click handler.
                    isTesting = false
                    binding.tvBtnText.text = "重新测试"
                    binding.btnStart.setBackgroundResource(R.drawable.shape_btn_export)
                    binding.tvMainStatus.text = "测试完成"
                    binding.tvMainStatus.setTextColor(Color.parseColor("#4CAF50"))
                    binding.tvCurrentSpeed.text = "Done"
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Whichever stage failed, its field and the fields after it keep the placeholder.
                runOnUiThread {
                    isTesting = false
                    binding.tvBtnText.text = "重新测试"
                    binding.btnStart.setBackgroundResource(R.drawable.shape_btn_export)
                    binding.tvMainStatus.text = "网络连接异常"
                    binding.tvMainStatus.setTextColor(Color.RED)
                }
            }
        }
    }

    /**
     * Times from before the request is built until the status line arrives, so the result includes
     * connection setup. A 3 s connect or read timeout throws and fails the whole run.
     */
    private fun measurePing(): Long {
        val start = System.currentTimeMillis()
        val url = URL("$speedApi/__down?bytes=10")
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = 3000
        conn.readTimeout = 3000
        conn.connect()
        // Reading the code makes the request go out and waits for the reply. The value itself is
        // discarded.
        conn.responseCode
        conn.disconnect()
        return System.currentTimeMillis() - start
    }
    private fun measureDownload(): Double {
        val dlUrl = "$speedApi/__down?bytes=5242880" // 5MB

        val url = URL(dlUrl)
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = 5000
        conn.readTimeout = 10000

        val start = System.currentTimeMillis()
        var totalRead: Long = 0
        var lastUpdate = start

        val buffer = ByteArray(8192)
        var input: InputStream? = null

        try {
            input = conn.inputStream
            while (true) {
                val bytesRead = input.read(buffer)
                if (bytesRead == -1) break

                totalRead += bytesRead
                val now = System.currentTimeMillis()

                // Limits live updates to about one every 250 ms instead of one per 8 KB read.
                if (now - lastUpdate > 250) {
                    val durationMs = now - start
                    // Megabits here are 1,048,576 bits. For example, 5,242,880 bytes in 4 s gives
                    // 41,943,040 bits, which is 40 Mb, over 4 s = 10.00 Mbps.
                    val speedMbps = (totalRead * 8) / 1048576.0 / (durationMs / 1000.0)
                    runOnUiThread {
                        binding.tvCurrentSpeed.text = String.format("%.2f Mbps", speedMbps)
                    }
                    lastUpdate = now
                }
            }
        } finally {
            // Runs even when a read throws, and the exception still reaches startSpeedTest.
            input?.close()
            conn.disconnect()
        }

        val totalDuration = (System.currentTimeMillis() - start) / 1000.0
        // Guards against dividing by zero when the clock shows no elapsed time.
        return if (totalDuration > 0) {

            (totalRead * 8) / 1048576.0 / totalDuration
        } else 0.0
    }
    /**
     * Sends 2 MB in 64 KB POST writes and returns the rate in the same units as measureDownload.
     */
    private fun measureUpload(): Double {
        val upUrl = "$speedApi/__up"
        val url = URL(upUrl)
        val conn = url.openConnection() as HttpURLConnection
        conn.doOutput = true
        conn.requestMethod = "POST"
        conn.connectTimeout = 5000
        conn.readTimeout = 10000

        val dataSize = 2 * 1024 * 1024 // 2MB
        val chunkSize = 64 * 1024      // 64KB
        val chunk = ByteArray(chunkSize)

        val start = System.currentTimeMillis()
        var written: Long = 0
        var lastUpdate = start

        try {
            val os = conn.outputStream
            // 2,097,152 is an exact multiple of 65,536, so the loop ends after 32 writes with
            // written equal to dataSize.
            while (written < dataSize) {
                os.write(chunk)
                // Flushing each chunk keeps the live rate close to the bytes actually sent.
                os.flush()
                written += chunkSize

                val now = System.currentTimeMillis()
                if (now - lastUpdate > 250) {
                    val durationMs = now - start
                    if (durationMs > 0) {
                        val speedMbps = (written * 8) / 1048576.0 / (durationMs / 1000.0)
                        runOnUiThread {
                            binding.tvCurrentSpeed.text = String.format("%.2f Mbps", speedMbps)
                        }
                    }
                    lastUpdate = now
                }
            }
            os.close()

            // Waits for the server's reply. The elapsed time measured after the finally block
            // therefore also covers this wait and the disconnect.
            conn.responseCode
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed upload fails the run, which then shows the network error.
            throw e
        } finally {
            conn.disconnect()
        }

        val totalDuration = (System.currentTimeMillis() - start) / 1000.0
        return if (totalDuration > 0) {
            (written * 8) / 1048576.0 / totalDuration
        } else 0.0
    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun initData() {}
}
