/*
 * Builds the home screen from an animated wave view, a vertical list mixing meditations with
 * quizzes, and a MediaPlayer prepared from a bundled asset. The list starts from cached meditation
 * data and QuizRepository's quizzes, then a quiz request refreshes the adapter. Locked items go
 * through showQuizDialog and a rewarded ad before their activity opens. Lifecycle callbacks keep
 * shared state in step: onAttach and onDetach own slot 0 of the native-ad cache, and onDestroyView
 * releases the player.
 */
package app.ui

import android.content.Context
import android.media.MediaPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads4.ActionDialogListener
import app.ads4.AdShowHelper
import app.ads4.HoroscopeApi
import app.ads4.VipStatus
import app.adapter.HomeListAdapter
import app.callback.ViewClickListener
import app.data.LoadingStartAction
import app.data.LoadingStateAction
import app.data.MeditationDataLoader
import app.data.NativeAdCleaner
import app.data.QuizLoadCallback
import app.data.QuizRepository
import app.data.SessionConfig
import app.data.SessionEvent
import app.debug.PrefsUtils
import app.network.ApiClient
import app.palm.UnlockDialog
import app.ui.base.BaseFragment
import com.calranix.relax.heart.activity.CommonStartActivity
import com.calranix.relax.heart.activity.MainActivity
import com.calranix.relax.heart.activity.MeditationStartActivity
import com.calranix.relax.heart.bean.MeditationItemBean
import com.calranix.relax.heart.common.bean.TopicBean
import com.calranix.relax.heart.common.helper.HttpHelperResultQuizType
import com.calranix.relax.heart.databinding.FragRelaxBinding
import com.calranix.relax.heart.helper.AdQuizListTypeToken
import com.calranix.relax.heart.helper.RelaxAdHelper
import com.google.gson.Gson

class RelaxFragment : BaseFragment<FragRelaxBinding>() {

    /**
     * Created in initViews and released in onDestroyView, and null outside that span, which is why
     * calls on it are null-safe.
     */
    var mediaPlayer: MediaPlayer? = null
    var adapter: HomeListAdapter? = null
    var audioPlaying = false

    override fun initViews() {
        // 1. 开启水波动画
        binding.homeCircleWaveView.setAnimating(true)
        binding.homeCircleWaveView.invalidate()

        // 2. 准备静心数据（有缓存用缓存，否则加载）
        val meditationData =
            if (MeditationDataLoader.meditationList.size > 0)
                MeditationDataLoader.meditationList
            else MeditationDataLoader.getMeditationData()
        val quizData =
                QuizRepository.quizList

        // 请求最新的测试列表
        HoroscopeApi.request(
            path = "/v1/quiz/index",
            type = HttpHelperResultQuizType().type,
            body = ApiClient.buildRequest(
                "/v1/quiz/index",
                method = "GET",
                params = mapOf(
                    "version" to "17",
                    "language" to HoroscopeApi.language
                ),
                null
            ),
            callback = QuizLoadCallback { list ->
                // 3. 拿到新数据，刷新适配器
                val targetAdapter = adapter ?: return@QuizLoadCallback
                val quizzes = list
                targetAdapter.meditations = meditationData
                targetAdapter.quizzes = quizzes
                targetAdapter.notifyDataSetChanged()
            }
        )

        // 4. RecyclerView 设置（布局、装饰器）

        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.homeRecycler.layoutManager = layoutManager

        if (binding.homeRecycler.childCount > 0) {
            binding.homeRecycler.removeItemDecorationAt(0)
        }

        binding.homeRecycler.addItemDecoration(
            HomeListAdapter.HomeSpacingDecoration(requireContext(), meditationData.size + quizData.size)
        )

        // 5. 初始化适配器与点击事件
        adapter = HomeListAdapter(requireContext(), meditationData, quizData)

        binding.homeRecycler.adapter = adapter

        binding.homeRecycler.isNestedScrollingEnabled = false

        // 绑定点击事件
        adapter?.listener = object : HomeListAdapter.HomeItemClickListener {
            // 7. 静心点击
            override fun onMeditationClick(bean: MeditationItemBean, position: Int) {
                // A locked meditation opens directly when RelaxAdHelper.isMeditationAdShow reports
                // true for its audio id. Otherwise the unlock dialog comes first.
                if (bean.is_locked) {
                    // 1.展示解锁弹窗,2.确认后展示激励广告,3.广告回调后刷新列表并打开
                    if (RelaxAdHelper.isMeditationAdShow(id = bean.audio)) {
                        MeditationStartActivity.Launcher.start(requireContext(), Gson().toJson(bean))
                    } else {
                        showQuizDialog(this@RelaxFragment) {
                            // The cast requires this fragment to be hosted by MainActivity, whose
                            // loading view is wrapped twice, as the start and state actions.
                            // SessionEvent carries the audio id together with the callback that
                            // runs after the reward.
                            AdShowHelper.showRewardAd(requireActivity(), LoadingStartAction((requireActivity() as MainActivity).binding.commonLoadingView), LoadingStateAction((requireActivity() as MainActivity).binding.commonLoadingView), (SessionEvent(audioId = bean.audio) {
                                // 回调里：刷新列表并打开播放
                                adapter?.notifyItemChanged(position)

                                MeditationStartActivity.Launcher.start(
                                    requireContext(),
                                    Gson().toJson(bean)
                                )
                            }))
                        }
                    }
                } else {
                    MeditationStartActivity.Launcher.start(
                        requireContext(),
                        Gson().toJson(bean)
                    )
                }
            }

            // 8. 测试点击
            override fun onTopicClick(item: TopicBean, position: Int) {
                // 非 VIP 且被锁定 -> 解锁弹窗与广告
                if (!VipStatus.isVip() && item.is_locked) {

                    // 已解锁过的测试 id 保存在 sp 中，命中则不弹窗，直接打开
                    val id = item.id
                    // The stored value is a JSON list of quiz ids, and a null value gives an empty
                    // list. For example, a stored [3,7] lets quiz 7 open without the dialog.
                    val savedSet = PrefsUtils.getString2("key_ad_quiz_list")
                    val ids: List<Int> = if (savedSet != null) {
                        Gson().fromJson(savedSet, AdQuizListTypeToken().type)
                    } else emptyList()
                    if (ids.contains(id)) {
                        CommonStartActivity.Launcher.start(requireContext(), 0, item.id)
                    } else {
                        showQuizDialog(this@RelaxFragment) {
                            // Same flow as for meditations, except that SessionConfig carries the
                            // quiz id as adId.
                            AdShowHelper.showRewardAd(requireActivity(), LoadingStartAction((requireActivity() as MainActivity).binding.commonLoadingView), LoadingStateAction((requireActivity() as MainActivity).binding.commonLoadingView), SessionConfig(adId = id) {
                                adapter?.notifyItemChanged(position)
                                CommonStartActivity.Launcher.start(requireContext(), 0, item.id)
                            });
                        }
                    }
                } else {
                    // VIP 或已解锁，直接免费畅玩
                    CommonStartActivity.Launcher.start(requireContext(), 0, item.id)
                }
            }

        }


        // 6. 初始化音乐播放器
        mediaPlayer = MediaPlayer()
        // Any exception while opening the asset or configuring the player is caught and ignored.
        // In that case mediaPlayer stays non-null but unprepared.
        try {
            // openFd yields a descriptor plus a start offset and length inside the package, and
            // setDataSource needs all three. afd is closed once the source is set.
            val afd = resources.assets.openFd("audio/Banner Rain.mp3")
            mediaPlayer?.run {
                reset()
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                if (isPlaying) stop()
                setOnPreparedListener(MediaPreparedListener())
                setOnCompletionListener(MediaCompletionListener())
                // prepareAsync returns at once. MediaPreparedListener is called when the player is
                // ready, and MediaCompletionListener is called at the end of the track.
                prepareAsync()
            }
        } catch (e: Exception) {
        }

        // 播放暂停按钮点击
        binding.btnPlay.setOnClickListener(ViewClickListener(this, 7))

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Slot 0 of the shared native-ad cache belongs to this fragment, and each attach replaces
        // it with a fresh empty map.
        NativeAdCleaner.nativeAdCache[0] = mutableMapOf()
    }

    override fun onDetach() {
        super.onDetach()
        // Each cached ad is destroyed by its adId, then the slot is set to null until the next
        // attach.
        NativeAdCleaner.nativeAdCache[0]?.let { cache ->
            cache.values.forEach { item ->
                NativeAdCleaner.destroyNativeAd(0, item.adId)
            }
            NativeAdCleaner.nativeAdCache[0] = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player made for this view goes with it; the next view makes its own.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        binding.homeCircleWaveView.setAnimating(false)
        // 暂停播放状态
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }
        audioPlaying = false
        binding.btnPlay.setImageResource(com.future.me.face.R.drawable.ic_home_start)
    }

    override fun onResume() {
        super.onResume()
        // 恢复水波动画
        binding.homeCircleWaveView.setAnimating(true)
        binding.homeCircleWaveView.invalidate()
    }

    companion object {
        val DEFAULT = 0

        // 展示解锁弹窗，确认后执行 afterReward
        fun showQuizDialog(
            fragment: RelaxFragment,
            afterReward: () -> Unit
        ) {
            // The listener holds afterReward plus an empty second action, so afterReward is the
            // only work the dialog can trigger.
            val dialog = UnlockDialog(fragment.requireContext())
            dialog.listener = ActionDialogListener(afterReward) {}
            dialog.show()
        }
    }

}
