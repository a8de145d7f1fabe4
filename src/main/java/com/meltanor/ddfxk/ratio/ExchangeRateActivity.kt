/*
 * Converts an entered amount between ten currencies using live exchange rates. Both spinners share
 * one adapter over display labels, and each selected position indexes a parallel code array. A
 * convert click validates the amount and then calls fetchAndCalculateRate. That method either
 * shows the amount unchanged for identical currencies, or fetches rates for the source currency on
 * a worker thread and posts results back with runOnUiThread. The isFetching flag and the button's
 * label and background mark the busy state, which blocks overlapping requests.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.widget.ArrayAdapter
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityExchangeRateBinding
import androidx.core.content.ContextCompat
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * 汇率兑换工具 (联网实时版)
 */
class ExchangeRateActivity : EngineActivity<ActivityExchangeRateBinding>(R.layout.activity_exchange_rate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ExchangeRateActivity::class.java))
        }
    }

    /**
     * Only touched on the main thread: in the click handler, before the worker starts, and inside
     * the runOnUiThread block in finally.
     */
    private var isFetching = false

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }
        setupDropdowns()

        // Both positions are read before either is set, so from 0 (CNY) and to 1 (USD) become from
        // 1 and to 0.
        binding.ivSwap.throttleClick {
            val fromPos = binding.spFrom.selectedItemPosition
            val toPos = binding.spTo.selectedItemPosition
            binding.spFrom.setSelection(toPos)
            binding.spTo.setSelection(fromPos)
        }

        binding.btnConvert.throttleClick {
            if (isFetching) return@throttleClick // 如果正在查询，防止重复点击

            val amountStr = binding.etAmount.text.toString()
            // Empty or non-numeric text gives null; "0" and "-5" are also rejected by the check
            // below.
            val amount = amountStr.toDoubleOrNull()

            if (amount == null || amount <= 0) {
                toast("请输入有效的兑换数字")
                return@throttleClick
            }

            // Labels and codes share order, so the spinner position maps straight to a code.
            val fromCurrency = currencyCodes[binding.spFrom.selectedItemPosition]
            val toCurrency = currencyCodes[binding.spTo.selectedItemPosition]

            // 联网获取汇率并计算
            fetchAndCalculateRate(fromCurrency, toCurrency, amount)
        }
    }

    override fun initData() {}

    private fun setupDropdowns() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, currencies)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spFrom.adapter = adapter
        binding.spTo.adapter = adapter
        binding.spFrom.setSelection(0)
        // Defaults 0 and 1 start the pair as CNY to USD.
        binding.spTo.setSelection(1)
    }

    /**
     * 调用开放API获取实时汇率
     */
    private fun fetchAndCalculateRate(from: String, to: String, amount: Double) {
        // Identical currencies skip the network with rate 1; unlike the network path, no currency
        // code is appended to the result.
        if (from == to) {
            binding.tvResult.text = String.format("%.2f", amount)
            binding.tvRateInfo.text = "1 $from = 1 $to"
            return
        }

        // Set before the thread starts, so a second click is ignored at once.
        isFetching = true
        binding.tvBtnText.text = "正在查询全球汇率..."
        binding.btnConvert.setBackgroundResource(R.drawable.shape_color_silver)

        thread {
            var connection: HttpURLConnection? = null
            try {
                // 使用 open.er-api.com 汇率查询接口 (the system property ddfxk.exchangeApi may point elsewhere)
                val urlString = "${System.getProperty("ddfxk.exchangeApi", "https://open.er-api.com")}/v6/latest/$from"
                // The base comes from the system property or the default service. The source code
                // ends the path, so all returned rates are per one unit of from.
                val url = URL(urlString)
                connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.connectTimeout = 5000
                connection.readTimeout = 5000

                // Timeouts, connection errors and HTTP error statuses throw here and land in the
                // catch.
                val response = connection.inputStream.bufferedReader().use { it.readText() }
                val jsonObj = JSONObject(response)

                if (jsonObj.optString("result") == "success") {
                    val rates = jsonObj.getJSONObject("rates")
                    // -1.0 marks a target code absent from rates; 100 CNY at a rate of 0.14 gives
                    // "14.00 USD".
                    val rate = rates.optDouble(to, -1.0)

                    if (rate != -1.0) {
                        val resultValue = amount * rate

                        // 切换回主线程更新UI
                        runOnUiThread {
                            binding.tvResult.text = String.format("%.2f %s", resultValue, to)
                            binding.tvRateInfo.text = "当前汇率: 1 $from ≈ ${String.format("%.4f", rate)} $to"
                            binding.tvRateInfo.setTextColor(android.graphics.Color.parseColor("#4CAF50")) // 绿色代表获取成功
                        }
                    } else {
                        throw Exception("Rate not found")
                    }
                } else {
                    throw Exception("API Error")
                }

            } catch (e: Exception) {
                // Missing rates, API errors, parse errors and network failures all share this
                // path.
                e.printStackTrace()
                runOnUiThread {
                    toast("网络查询失败，请检查网络或稍后再试。")
                    binding.tvRateInfo.text = "查询失败，请检查连接"
                    binding.tvRateInfo.setTextColor(android.graphics.Color.RED)
                }
            } finally {
                // Runs after success or failure, and the reset is queued after the result update.
                connection?.disconnect()
                runOnUiThread {
                    isFetching = false
                    binding.tvBtnText.text = "获取实时汇率并计算"
                    binding.btnConvert.setBackgroundResource(R.drawable.shape_btn_export)
                }
            }
        }
    }

    /**
     * Must stay index-aligned with currencyCodes; a new currency needs entries in both arrays.
     */
    private val currencies = arrayOf(
        "CNY - 人民币", "USD - 美元", "EUR - 欧元", "JPY - 日元",
        "HKD - 港币", "GBP - 英镑", "KRW - 韩元", "AUD - 澳元", "CAD - 加元", "SGD - 新加坡元"
    )

    private val currencyCodes = arrayOf(
        "CNY", "USD", "EUR", "JPY", "HKD", "GBP", "KRW", "AUD", "CAD", "SGD"
    )
}
