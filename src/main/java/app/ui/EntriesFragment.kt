/*
 * Shows the entries from HashHelper.rlcEntryList() as a vertical RecyclerView with nested
 * scrolling turned off, and opens CommonStartActivity for the tapped entry. The same list feeds
 * both the spacing decoration and the adapter, so their item counts match.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AiFunctionAdapter
import app.data.HashHelper
import app.model.AiFunctionBean
import app.ui.base.BaseFragment
import com.calranix.relax.heart.activity.CommonStartActivity
import com.calranix.relax.heart.databinding.FragEntriesBinding

class EntriesFragment : BaseFragment<FragEntriesBinding>() {

    override fun initViews() {
        val functions = HashHelper.rlcEntryList()

        // 1. 纵向列表
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.aiFunctionRecycler.layoutManager = layoutManager

        // 2. 已有子项时先移除第一个装饰器，然后添加间距装饰器
        if (binding.aiFunctionRecycler.childCount > 0) {
            // The guard checks laid-out child views, not decorations. When children exist,
            // decoration 0 is removed before the new spacing decoration is added.
            binding.aiFunctionRecycler.removeItemDecorationAt(0)
        }
        binding.aiFunctionRecycler.addItemDecoration(
            AiFunctionAdapter.AiFunctionSpacingDecoration(requireContext(), functions.size)
        )

        // 3. 设置适配器
        val adapter = AiFunctionAdapter(requireContext(), functions)
        binding.aiFunctionRecycler.adapter = adapter

        // 4. 关闭嵌套滚动
        binding.aiFunctionRecycler.isNestedScrollingEnabled = false

        // 5. 绑定点击事件
        adapter.listener = object : AiFunctionAdapter.OnItemClickListener {
            override fun onItemClick(functionBean: AiFunctionBean) {
                // The tapped bean's functionType is passed through, with -1 as the third argument.
                CommonStartActivity.Launcher.start(
                    requireContext(),
                    functionBean.functionType,
                    -1
                    )
            }
        }
    }
}
