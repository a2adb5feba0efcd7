/*
 * Declares what each theme must supply: `Int` getters that return drawable resource ids or color
 * values, plus a nullable name and a status-bar darkness flag. No member has a default body, so
 * every theme implementation must override all of them.
 */
package theme

// 各主题提供的资源 id 与颜色值
interface ThemeConfig {
    fun commonBackIcon(): Int

    fun commonEmpty(): Int

    fun commonSetSmall(): Int

    fun progressbarDrawable(): Int

    /**
     * These two colors are used together as a start and end pair, and must come from the same
     * theme.
     */
    fun commonButtonBgStartColor(): Int

    fun commonButtonBgEndColor(): Int

    /**
     * `themeName` is the only property here, and it is nullable, so an implementation may return
     * null for it.
     */
    val themeName: String?

    fun commonStatusBarIsDark():Boolean

    fun themeColor():Int

    fun textColor():Int

    fun mySetArcBgIcon(): Int

    fun mySetArcIndicatorBgIcon(): Int

    fun familyHomeSearch(): Int

    fun familyHomeCalendar(): Int

    fun familyHomeChart(): Int

    fun myFragmentTopBg():Int

    fun myBillBgStartColor():Int

    fun myBillBgEndColor():Int

    fun myBillTopIcon():Int

    fun addBillTopBg():Int

    fun myBillPayBgColor():Int

    fun editorBudgetSelectedShape(): Int

    fun billDetailTitle(): Int

    fun billDetailSearch(): Int

    fun billDetailEyes(): Int

    fun myBudgetBgIcon(): Int

    fun myBudgetArcBgIcon(): Int

    fun myBudgetArcIndicatorBgIcon(): Int

    fun keyboardViewCalendar():Int

    fun calendarItemBg():Int

    fun myBillItemIcon():Int

    fun billDetailGreyTextColor():Int

    fun myBillPayTextColor():Int

    /**
     * There are five getters, one for each numbered bill-detail tab, from 1 to 5.
     */
    fun billDetailTab1(): Int

    fun billDetailTab2(): Int

    fun billDetailTab3(): Int

    fun billDetailTab4(): Int

    fun billDetailTab5(): Int

    fun billDetailEmpty(): Int

    fun dialogAvatarCamera(): Int

    fun dialogAvatarPhoto(): Int

    fun monthBillDetailTopIcon(): Int
    fun monthBillDetailTotalIncomeBgStartColor():Int
    fun monthBillDetailTotalIncomeBgEndColor():Int

    /**
     * The main tab getters are numbered 0 to 3, and `mainTabAdd` is declared between tab 2 and tab
     * 3.
     */
    fun mainTab0(): Int
    fun mainTab1(): Int
    fun mainTab2(): Int
    fun mainTabAdd(): Int
    fun mainTab3(): Int

    /**
     * `moreToolsBg` serves the whole tools group, and each getter after it gives the icon for one
     * tool entry.
     */
    fun moreToolsBg(): Int
    fun moreToolsBudget(): Int
    fun moreToolsMortgage(): Int
    fun moreToolsInvoice(): Int
    fun moreToolsBill() : Int
    fun moreToolsFamily() : Int
    fun moreToolsRate() : Int
    fun moreToolsLedgerManager() : Int
    fun moreToolsAssetManager() : Int

    fun familyHomeBudget(): Int

    fun billDetailArrowDown():Int

    fun myBillArrowDownIcon():Int

    fun billDetailLedger():Int

    fun billDetailCalendar():Int

    fun chartTabCycleTextSelectColor():Int

    fun calendarItemPointColor():Int
}
