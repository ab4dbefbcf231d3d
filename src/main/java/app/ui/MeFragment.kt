/*
 * Fills the profile screen with four saved meditation labels and a pie chart of test counts, and
 * refreshes each part when the matching event arrives. The fragment registers with the default
 * EventBus in initViews and unregisters in onDestroy. Between those calls, MeditationEvent reruns
 * bindLabels and TestEvent reruns bindPieChart on the main thread. Both binders read PrefsUtils
 * and TestCounter on every call instead of caching, so each refresh shows the stored values at
 * that moment.
 */
package app.ui

import android.graphics.Color
import android.view.View
import app.data.TestCounter
import app.debug.PrefsUtils
import app.event.MeditationEvent
import app.event.TestEvent
import app.ui.base.BaseFragment
import com.applovin.impl.a.a.b_2
import com.applovin.impl.mediation.debugger.ui.a.k_2
import com.calranix.relax.heart.activity.SettingActivity
import com.applovin.impl.mediation.debugger.ui.testmode.e_2
import com.calranix.relax.heart.databinding.FragMeBinding
import com.calranix.relax.heart.views.PieChartView
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MeFragment : BaseFragment<FragMeBinding>() {

    override fun initViews() {

        EventBus.getDefault().register(this)

        // 1. 静心标签
        bindLabels()
        // 2. 测试饼图
        bindPieChart()

        // 点击事件
        binding.btnSetting.setOnClickListener { startActivity(android.content.Intent(requireContext(), SettingActivity::class.java)) }

        binding.btnGo.setOnClickListener(e_2(this, 6))

        binding.btnLock.setOnClickListener(b_2(this, 10))

        binding.meTitle.setOnClickListener(k_2(this, 8))

    }

    // 读取保存的 4 个静心标签
    fun bindLabels() {
        // The value is a comma-joined string, and a null or empty value leaves the four label
        // views unchanged. When present, it needs at least four entries, which map in order to the
        // four views; anything past the fourth is ignored.
        val savedLabelsStr = PrefsUtils.getString2("me_meditation_labels")
        val labels = savedLabelsStr?.takeIf { it.isNotEmpty() }?.split(",")

        if (labels != null) {
            binding.tvMeLabel1.text = labels[0]
            binding.tvMeLabel2.text = labels[1]
            binding.tvMeLabel3.text = labels[2]
            binding.tvMeLabel4.text = labels[3]
        }
    }

    // 读取测试统计数据，填充饼图
    fun bindPieChart() {
        val colors = TestCounter.arrTestColors
        val labelCounts = TestCounter.labels

        val dynamicSlices = ArrayList<PieChartView.Slice>()

        var index = 0
        for ((name, count) in labelCounts) {
            // 按序号循环取颜色
            val color = Color.parseColor(colors[index % colors.size])
            dynamicSlices.add(PieChartView.Slice(name, count.toInt(), color))
            index++
        }

        if (dynamicSlices.isEmpty()) {
            // 空数据：隐藏饼图，显示空占位
            binding.pieChartView.setVisibility(View.GONE)
            binding.testTitle.setVisibility(View.GONE)
            binding.layoutEmpty.setVisibility(View.VISIBLE)
        } else {
            // 有数据：显示饼图，隐藏空占位
            binding.pieChartView.setVisibility(View.VISIBLE)
            binding.testTitle.setVisibility(View.VISIBLE)
            binding.layoutEmpty.setVisibility(View.GONE)

            // All three chart lists are cleared before the new slices go in, so a refresh replaces
            // earlier data instead of appending to it. Only slices is refilled here.
            binding.pieChartView.slices.clear()
            binding.pieChartView.sliceKeys.clear()
            binding.pieChartView.sliceColors.clear()
            binding.pieChartView.slices?.let { slices ->
                dynamicSlices.forEach { slices.add(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // 收到静心事件，刷新标签
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMeMeditation(event: MeditationEvent) {
        bindLabels()
    }

    // 收到测试事件，刷新饼图
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMeTest(event: TestEvent) {
        bindPieChart()
    }

    companion object {
        val DEFAULT = 0
    }

}
