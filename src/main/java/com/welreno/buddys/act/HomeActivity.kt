/*
 * Hosts a bottom-tab home screen in one activity: an Expenses tab (type 1) and an Income tab (type
 * 2) share a refreshable money page, and a Set tab shows MyFragment. Resume, pull to refresh, tab
 * clicks and recordAccountSuccess all go through getHomeData, which hands this activity, type and
 * hom_month to RequestUtil. accountDataSuccess stores the returned bean and rebuilds the money
 * fragment for the current type. The add dialog reads type to pick its category set, keeps the
 * chosen category in select_img_type, and sends it with the amount through RequestUtil.
 */
package com.welreno.buddys.act

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welreno.buddys.BBApplication
import com.welreno.buddys.R
import com.welreno.buddys.adapter.ImageAdapter
import com.welreno.buddys.bas.BasBBAct
import com.welreno.buddys.bas.BasBBAdap
import com.welreno.buddys.bean.AccountDataApi
import com.welreno.buddys.bean.FirebaseApi
import com.welreno.buddys.databinding.ActivityHomeBinding
import com.welreno.buddys.fragment.ExpensesFragment
import com.welreno.buddys.fragment.IncomeFragment
import com.welreno.buddys.fragment.MyFragment
import com.welreno.buddys.net.EasyHttpData
import com.welreno.buddys.presenter.RequestUtil
import com.welreno.buddys.util.AppAllUtil
import com.welreno.buddys.util.DlgBBTool
import com.welreno.buddys.util.UserBBUtil
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest

class HomeActivity : BasBBAct<ActivityHomeBinding>() {
    /**
     * Starts as a plain Fragment. initHomPage replaces it with a new ExpensesFragment or
     * IncomeFragment on each load with type 1 or 2.
     */
    var hom_money_fragment: Fragment = Fragment()      //首页
    /**
     * One instance is built with the activity and reused, attached once by initMyPage under the
     * tag "my_homepage".
     */
    var my_fragment: MyFragment = MyFragment()   //我的

    var netUtil: RequestUtil = RequestUtil()
    /**
     * Replaced by every accountDataSuccess call and starts as an empty Bean.
     */
    var homeBean: AccountDataApi.Bean = AccountDataApi.Bean()
    /**
     * Chooses which data getHomeData loads, which fragment initHomPage builds and which categories
     * the add dialog offers.
     */
    var type = 1                //1 支出 2 收入

    /**
     * One dialog helper is shared by every showAddMoneyDlg call and is dismissed by
     * recordAccountSuccess.
     */
    private val addDataDlg = DlgBBTool()
    /**
     * Clearing the list before each refill keeps repeated dialog opens from piling up duplicate
     * ids.
     */
    private val img_list = ArrayList<Int>()
    /**
     * Tab switches reuse this month, while resume, refresh and a successful save reset it to the
     * current month.
     */
    var hom_month = ""
    /**
     * Reset to 1 on each dialog open and after a save, so saving without tapping an icon sends
     * category 1.
     */
    private var select_img_type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so returning after the month has changed loads the new
        // month.
        hom_month = AppAllUtil().formatMonth(System.currentTimeMillis())
        getHomeData(type, hom_month)
    }

    override fun initData() {

        // The Set page is attached once here, while the money page waits for the first data
        // result.
        initMyPage()

        pushFirebaseData()
    }

    override fun initListener() {
        mBinding.homRefresh.setOnRefreshListener {
            // The spinner is hidden at once, so the reload runs with no visible indicator.
            mBinding.homRefresh.setRefreshing(false) // 隐藏刷新布局
            hom_month = AppAllUtil().formatMonth(System.currentTimeMillis())
            getHomeData(type, hom_month)
        }

        // Each tab click swaps which container is visible, swaps the icons, sets type and reloads
        // with the kept hom_month.
        mBinding.homExpensesLr.setOnClickListener {
            mBinding.homRefresh.visibility = View.VISIBLE
            mBinding.homMyPageFl.visibility = View.GONE
            mBinding.clickAddDataIv.visibility = View.VISIBLE
            //支出
            mBinding.homExpensesIcon.setImageResource(R.mipmap.bb_home)
            mBinding.homIncomeIcon.setImageResource(R.mipmap.bb_money_gray)
            mBinding.homMyIcon.setImageResource(R.mipmap.bb_my_gray)
            type = 1
            getHomeData(type, hom_month)
        }

        mBinding.homIncomeLr.setOnClickListener {
            mBinding.homRefresh.visibility = View.VISIBLE
            mBinding.homMyPageFl.visibility = View.GONE
            mBinding.clickAddDataIv.visibility = View.VISIBLE
            mBinding.homExpensesIcon.setImageResource(R.mipmap.bb_home_gray)
            mBinding.homIncomeIcon.setImageResource(R.mipmap.bb_money)
            mBinding.homMyIcon.setImageResource(R.mipmap.bb_my_gray)
            //收入
            type = 2
            getHomeData(type, hom_month)
        }

        // No reload happens here and type keeps its last value, so leaving Set by another tab
        // reloads that tab.
        mBinding.homMyLr.setOnClickListener {
            mBinding.homRefresh.visibility = View.GONE
            mBinding.homMyPageFl.visibility = View.VISIBLE
            mBinding.clickAddDataIv.visibility = View.GONE
            mBinding.homExpensesIcon.setImageResource(R.mipmap.bb_home_gray)
            mBinding.homIncomeIcon.setImageResource(R.mipmap.bb_money_gray)
            mBinding.homMyIcon.setImageResource(R.mipmap.bb_my)
            mBinding.homeTitle.text = "Set"
        }

        mBinding.clickAddDataIv.setOnClickListener {
            showAddMoneyDlg(type)
        }
    }


    //首页
    fun initHomPage(type: Int) {
        val fManager = supportFragmentManager
        val transaction = fManager.beginTransaction()
        // Any type other than 1 or 2 keeps the previous hom_money_fragment and title. The first
        // call with such a type would attach the plain empty Fragment.
        when (type) {
            //支出
            1 -> {
                mBinding.homeTitle.text = "Expenses"
                hom_money_fragment = ExpensesFragment()
            }
            //收入
            2 -> {
                mBinding.homeTitle.text = "Income"
                hom_money_fragment = IncomeFragment()
            }
        }
        // replace drops whatever fragment holds the container, so each load attaches a fresh
        // instance that runs its lifecycle again.
        transaction.replace(R.id.hom_money_page_fl, hom_money_fragment, "money_homepage")
        // Allowing state loss lets a result that arrives after onSaveInstanceState commit without
        // throwing, but the change may not survive a restore.
        transaction.commitAllowingStateLoss()
    }

    fun initMyPage() {
        val fManager = supportFragmentManager
        val transaction = fManager.beginTransaction()
        transaction.replace(R.id.hom_my_page_fl, my_fragment, "my_homepage")
        transaction.commitAllowingStateLoss()
    }

    fun getHomeData(type: Int, month: String) {
        // Only the request is started here, and results come back through the public callbacks
        // below.
        netUtil.homPageData(this, type, month)
    }

    override fun getViewBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    //首页数据
    fun accountDataSuccess(bean: AccountDataApi.Bean) {
        homeBean = bean
        initHomPage(type)
        // The Set page keeps its title while the money page reloads behind it, as on resume.
        if (mBinding.homMyPageFl.visibility == View.VISIBLE) mBinding.homeTitle.text = "Set"
    }

    fun showAddMoneyDlg(type: Int) {
        select_img_type = 1
        addDataDlg.createDialog(this, R.layout.activity_add_content, false)
        val type_title = addDataDlg.getDialogView(R.id.money_type_title_tv) as TextView
        val money_et = addDataDlg.getDialogView(R.id.inout_money_et) as EditText
        val img_rcv = addDataDlg.getDialogView(R.id.type_img_rv) as RecyclerView
        // Shows the category icons in one horizontal row.
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        img_rcv.setLayoutManager(linearLayoutManager)
        when (type) {
            //支出
            1 -> {
                type_title.setText("Expenses")
                img_list.clear()
                // Example: with type 1 the list is [1, 2, 3, 4], and tapping position 2 sets
                // select_img_type to 3.
                for (index in 1..4) {
                    img_list.add(index)
                }
                var img_adapter: ImageAdapter =
                    ImageAdapter(this, img_list, R.layout.item_select_view, type)
                img_rcv.setAdapter(img_adapter)
                img_adapter.setOnItemClickListener(object :BasBBAdap.OnItemClickListener{
                    override fun onItemClick(obj: Any?, position: Int) {
                        select_img_type = img_list.get(position)
                        // Passing the tapped position lets the adapter mark that item as selected.
                        img_adapter.setDatas(img_list, position)
                    }

                })
            }
            //收入
            2 -> {
                type_title.setText("Income")
                img_list.clear()
                for (index in 1..6) {
                    img_list.add(index)
                }
                var img_adapter: ImageAdapter =
                    ImageAdapter(this, img_list, R.layout.item_select_view,type)
                img_rcv.setAdapter(img_adapter)
                img_adapter.setOnItemClickListener(object :BasBBAdap.OnItemClickListener{
                    override fun onItemClick(obj: Any?, position: Int) {
                        select_img_type = img_list.get(position)
                        img_adapter.setDatas(img_list, position)
                    }
                })
            }
        }
        // Back only closes the dialog, and the next open resets select_img_type to 1.
        addDataDlg.getDialogView(R.id.money_back_iv).setOnClickListener {
            addDataDlg.dismissDialog()
        }

        addDataDlg.getDialogView(R.id.save_data_click).setOnClickListener {
            // An empty amount is ignored without a message, while any other text is sent as typed.
            if (money_et.text.toString() != "") {
                netUtil.addContentData(this, type, select_img_type, money_et.text.toString())
            }

        }

        addDataDlg.showDialog()
    }

    /**
     * Resets the category to 1 and shows the current month, where the new record is, as pull to
     * refresh does.
     */
    fun recordAccountSuccess() {
        select_img_type = 1
        addDataDlg.dismissDialog()
        hom_month = AppAllUtil().formatMonth(System.currentTimeMillis())
        getHomeData(type, hom_month)

    }

    fun pushFirebaseData() {
        val requestApi = FirebaseApi()
        // The id comes from the application object when this runs in initData.
        requestApi.firebase_id = BBApplication.firebase_id
        requestApi.push_token = ""

        EasyHttp.post(this)
            .api(requestApi)
            .interceptor(object : IRequestInterceptor {
                // customer_id and token are added only for a logged-in user, and otherwise the
                // request goes out without them.
                override fun interceptArguments(
                    httpRequest: HttpRequest<*>, params: HttpParams, headers: HttpHeaders
                ) {
                    if (UserBBUtil.loginStatus()) {
                        // The !! assumes getUserData is non-null whenever loginStatus is true, and
                        // it throws if not.
                        val userData = UserBBUtil.getUserData()!!
                        params.put("customer_id", userData.customer_id)
                        params.put("token", userData.token)
                    }
                }
            })
            .request(object : OnHttpListener<EasyHttpData<FirebaseApi.Bean>> {
                // Both success and failure are ignored, so the request is sent without waiting on
                // or acting upon any answer.
                override fun onSucceed(result: EasyHttpData<FirebaseApi.Bean>) {


                }

                override fun onFail(e: java.lang.Exception) {}
            })
    }
}
