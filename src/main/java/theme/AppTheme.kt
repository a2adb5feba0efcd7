/*
 * Supplies theme colors, flags and resource values to the UI by choosing between two stored
 * ThemeConfig instances according to the books type. Every public getter passes its argument to
 * getThemeConfig, which picks the family config for BooksType.FAMILY and the personal config for
 * any other value, including null. The getter then calls the matching ThemeConfig method and
 * returns its result unchanged. Both configs live in this singleton as shared state, and a config
 * must be set before any getter that selects it runs, because the selectors apply !! and otherwise
 * throw a NullPointerException. Private key builders derive per-user strings from
 * UserInfoManager.id.
 */
package theme

import com.pelbevel.aiassistant.config.BooksType
import com.pelbevel.aiassistant.config.BooksType.PERSONAL
import com.pelbevel.aiassistant.manager.UserInfoManager

/**
 * A Kotlin object, so every caller shares one instance and the same two config fields.
 */
object AppTheme {
    /**
     * Read only for BooksType.FAMILY; it starts null, so family lookups throw until it holds a
     * config.
     */
    private var familyThemeConfig: ThemeConfig? = null
    /**
     * Read for PERSONAL, for null and for every non-family type; it also starts null.
     */
    private var personThemeConfig: ThemeConfig? = null

    /* ---------- 公开接口（带 booksType 参数） ---------- */

    fun getThemeColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).themeColor()
    /**
     * Like every getter below, the parameter defaults to PERSONAL. A call with no argument and a
     * call passing null both read the personal config; only BooksType.FAMILY switches to the
     * family one.
     */
    fun getTextColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).textColor()
    fun commonEmpty(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).commonEmpty()
    fun commonButtonBgStartColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).commonButtonBgStartColor()
    fun commonButtonBgEndColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).commonButtonBgEndColor()
    fun commonSetSmall(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).commonSetSmall()
    fun commonBackIcon(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).commonBackIcon()
    /**
     * The only Boolean getter; it passes the config's status bar flag through as is.
     */
    fun commonStatusBarIsDark(booksType: BooksType? = PERSONAL): Boolean = getThemeConfig(booksType).commonStatusBarIsDark()

    /**
     * Each bill detail getter is a one-line delegation with no caching or conversion, so a newly
     * assigned config field takes effect on the next call.
     */
    fun getBillDetailGreyTextColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailGreyTextColor()
    fun getBillDetailTab1(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailTab1()
    fun getBillDetailTab2(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailTab2()
    fun getBillDetailTab3(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailTab3()
    fun getBillDetailTab4(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailTab4()
    fun getBillDetailTab5(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailTab5()
    fun getBillDetailLedger(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailLedger()
    fun getBillDetailTitle(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailTitle()
    fun getBillDetailSearch(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailSearch()
    fun getBillDetailCalendar(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailCalendar()
    fun getBillDetailEyes(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailEyes()
    fun getBillDetailEmpty(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailEmpty()
    fun getBillDetailArrowDown(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).billDetailArrowDown()

    /**
     * The tab numbers are part of the method names only; nothing here computes or checks an index.
     */
    fun getMainTab0(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).mainTab0()
    fun getMainTab1(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).mainTab1()
    fun getMainTab2(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).mainTab2()
    fun getMainTab3(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).mainTab3()
    fun getMainTabAdd(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).mainTabAdd()

    fun getAddBillTopBg(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).addBillTopBg()
    fun getKeyboardViewCalendar(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).keyboardViewCalendar()

    fun getMyBillTopDrawable(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myBillTopIcon()
    fun getMyBillItemIcon(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myBillItemIcon()
    fun getMyBillPayBgIcon(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myBillPayBgColor()
    fun getMyBillArrowDownIcon(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myBillArrowDownIcon()
    fun getMyBillBgStartColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myBillBgStartColor()
    fun getMyBillBgEndColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myBillBgEndColor()
    fun getMyBillPayTextColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myBillPayTextColor()

    fun getMonthBillDetailTopIcon(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).monthBillDetailTopIcon()
    fun monthBillDetailTotalIncomeBgStartColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).monthBillDetailTotalIncomeBgStartColor()
    fun monthBillDetailTotalIncomeBgEndColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).monthBillDetailTotalIncomeBgEndColor()

    fun getProgressbarDrawable(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).progressbarDrawable()
    fun myBudgetBgIcon(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myBudgetBgIcon()
    fun editorBudgetSelectedShape(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).editorBudgetSelectedShape()
    fun myBudgetArcBgIcon(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myBudgetArcBgIcon()
    fun myBudgetArcIndicatorBgIcon(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myBudgetArcIndicatorBgIcon()

    fun calendarItemBg(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).calendarItemBg()
    fun calendarItemPointColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).calendarItemPointColor()

    fun familyHomeChart(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).familyHomeChart()
    fun familyHomeBudget(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).familyHomeBudget()
    fun familyHomeSearch(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).familyHomeSearch()
    fun familyHomeCalendar(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).familyHomeCalendar()

    fun moreToolsBill(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).moreToolsBill()
    fun moreToolsBudget(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).moreToolsBudget()
    fun moreToolsAssetManager(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).moreToolsAssetManager()
    fun moreToolsFamily(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).moreToolsFamily()
    fun moreToolsLedgerManager(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).moreToolsLedgerManager()
    fun moreToolsInvoice(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).moreToolsInvoice()
    fun moreToolsMortgage(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).moreToolsMortgage()
    fun moreToolsRate(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).moreToolsRate()
    fun moreToolsBg(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).moreToolsBg()

    fun myFragmentTopBg(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).myFragmentTopBg()
    fun mySetArcBgIcon(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).mySetArcBgIcon()
    fun mySetArcIndicatorBgIcon(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).mySetArcIndicatorBgIcon()

    fun dialogAvatarCamera(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).dialogAvatarCamera()
    fun dialogAvatarPhoto(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).dialogAvatarPhoto()

    /**
     * Like the rest, it resolves the config on every call rather than holding a copy.
     */
    fun chartTabCycleTextSelectColor(booksType: BooksType? = PERSONAL): Int = getThemeConfig(booksType).chartTabCycleTextSelectColor()

    /**
     * 获取当前主题索引：取当前主题类名中的数字，无法解析时返回 0。
     */
    fun getThemeIndex(booksType: BooksType? = PERSONAL): Int {
        // Takes the canonical name of the selected config's runtime class, keeps only its digit
        // characters in order and parses them as one number. For example, theme.Theme3 gives "3"
        // and index 3, while theme.v2.Theme13 gives "213", because digits in the package part are
        // joined in too. A name with no digits, or with more digits than an Int holds, makes
        // toIntOrNull return null, and the result is 0.
        return getThemeConfig(booksType).javaClass.canonicalName
            .filter { it.isDigit() }
            .toIntOrNull() ?: 0
    }

    /* ---------- 缓存 key ---------- */

    private fun getPersonCacheKey(): String = "theme_${UserInfoManager.id}"
    /**
     * Keys read UserInfoManager.id each time they are built, so they follow the current user. If
     * the id renders as 42, this gives "theme_bg_42" and the personal key above gives "theme_42".
     */
    private fun getPersonBgCacheKey(): String = "theme_bg_${UserInfoManager.id}"
    /**
     * With the same id, this gives "theme_family_42" and the next key gives "theme_family_bg_42".
     */
    private fun getFamilyCacheKey(): String = "theme_family_${UserInfoManager.id}"
    private fun getFamilyBgCacheKey(): String = "theme_family_bg_${UserInfoManager.id}"
    /**
     * The book id comes before the user id: bookId "b1" and user 42 give "theme_ledger_b1_42", and
     * the background variant gives "theme_ledger_bg_b1_42".
     */
    private fun getLedgerCacheKey(bookId: String): String = "theme_ledger_${bookId}_${UserInfoManager.id}"
    private fun getLedgerBgCacheKey(bookId: String): String = "theme_ledger_bg_${bookId}_${UserInfoManager.id}"

    /* ---------- 主题获取（仅家庭账本使用家庭主题） ---------- */

    private fun getThemeConfig(booksType: BooksType?): ThemeConfig {
        // Only an equality match with FAMILY takes this branch; null and every other enum value go
        // to the personal branch.
        return if(booksType == BooksType.FAMILY){
            getFamilyTheme()
        }else{
            getPersonTheme()
        }
    }

    private fun getPersonTheme(): ThemeConfig {
        // The non-null assertion returns the stored personal config or throws a
        // NullPointerException while the field is null. Every getter called with its default
        // argument depends on this field being set first.
        return this.personThemeConfig!!
    }

    private fun getFamilyTheme(): ThemeConfig {
        // Reached only for BooksType.FAMILY; throws a NullPointerException while familyThemeConfig
        // is still null.
        return this.familyThemeConfig!!
    }
}
