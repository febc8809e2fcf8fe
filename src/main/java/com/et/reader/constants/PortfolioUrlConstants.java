/*
 * Collects endpoint templates for the portfolio, mutual-fund, ETF and watch-list services. Most of
 * them are built during class initialization by joining PORTFOLIO_BASE_URL to a path and query.
 * Angle-bracket tokens such as <TicketId> or <Pid> stay in the strings as literal text until
 * something replaces them. SEARCH_URL is the only final, absolute URL here. Every other field is a
 * non-final static, so any code can reassign it, and nothing rebuilds the derived URLs when the
 * base changes.
 */
package com.et.reader.constants;

public class PortfolioUrlConstants {

    /**
     * Declared first because the fields below read it during static initialization, which runs in
     * declaration order. A derived field declared above it would read null and start with
     * "null/mobileservices". Assigning a new base after class load leaves every derived URL on the
     * old host.
     */
    public static  String PORTFOLIO_BASE_URL = "https://portfolio-feeds.example";
    /**
     * Final and absolute, so it neither depends on nor follows PORTFOLIO_BASE_URL.
     */
    public static  final String SEARCH_URL = "https://news-site.example/feedsearch_new.cms?&feedtype=sjson&entitytype=all&tcount=10";
    /*
    WatchList  List
     */
    public static String WATCHLIST_URL = PORTFOLIO_BASE_URL
            + "/mobileservices/getAllWatchListForUser.json?ticketId=<TicketId>&source=mobile";

    /**
     * Ends at watchListId=, so the list id is concatenated onto the end, while the ticket goes in
     * through its token.
     */
    public static String WATCHLIST_ITEMS_URL = PORTFOLIO_BASE_URL + "/mobileservices/getWatchAssetDetails.json?ticketId=<TicketId>&source=mobile&watchListId=";

    /**
     * Unlike most templates here, it spells the parameter ticketid in lowercase, and it fixes the
     * platform and appType values in the query.
     */
    public static String PORTFOLIO_UPDATE_USER_ACTION_HISTORY = PORTFOLIO_BASE_URL + "/mobileservices/UpdateUserActionHistory.json?ticketid=<TicketId>&source=mobile&platform=android&appType=ET_App";

    /*
     * MF Portfolio Api's 1. Fund House
     */

    public static String MF_HOUSE = PORTFOLIO_BASE_URL
            + "/mobileservices/AllMFAMCNames.json?ticketId=<TicketId>&source=mobile";

    public static String MF_CATEGORY = PORTFOLIO_BASE_URL
            + "//mobileservices/AllMFCategories.json?ticketId=<TicketId>&source=mobile";

    /**
     * Carries three tokens whose casing differs (<amcId>, <CategoryId>, <TicketId>), so the
     * replacement text must match each one exactly as written.
     */
    public static String MF_SCHEME = PORTFOLIO_BASE_URL
            + "/mobileservices/SearchMFSchemes.json?amcId=<amcId>&categoryId=<CategoryId>&ticketId=<TicketId>&source=mobile";

    public static String MF_DASHBOARD = PORTFOLIO_BASE_URL + "/mobileservices/MobileDashBoard.json?ticketId=<TicketId>&source=mobile";

    public static String MF_DASHBOARD_DATA = PORTFOLIO_BASE_URL + "/mobileservices/UserDashboardData.json?ticketId=<TicketId>&source=mobile&pageId=viewportfolio&pid=<Pid>&aid=&cid=&schemeid";

    /*
     * Normal Stock Portfolio in MF
     */

    public static String MF_STOCK_PORTFOLIO_LEVEL = PORTFOLIO_BASE_URL
            + "/mobileservices/UserAssetClassDetails.json?ticketId=<TicketId>&source=mobile&pageId=viewassetdetails&pid=<Pid>&aid=2&cid=&schemeid";

    /**
     * This template and the stock and ETF templates around it call the same UserAssetClassDetails
     * endpoint and differ only in the aid value (2, 15, 18). The asset class is chosen by picking
     * the field, not by filling a token.
     */
    public static String MF_MUTUALFUND_PORTFOLIO_LEVEL = PORTFOLIO_BASE_URL
            + "/mobileservices/UserAssetClassDetails.json?ticketId=<TicketId>&source=mobile&pageId=viewassetdetails&pid=<Pid>&aid=15&cid=&schemeid";

    public static String MF_ETFS_PORTFOLIO_LEVEL = PORTFOLIO_BASE_URL
            + "/mobileservices/UserAssetClassDetails.json?ticketId=<TicketId>&source=mobile&pageId=viewassetdetails&pid=<Pid>&aid=18&cid=&schemeid";

    /*
     * Transaction Detail
     */

    public static String MF_TRANSATION_LEVEL_STOCK =PORTFOLIO_BASE_URL+"/mobileservices/CompanyTransactionHistory.json?pid=<Pid>&cid=<Cid>&ticketId=<TicketId>&source=mobile";

    /**
     * Unlike the stock and ETF transaction templates, it needs a fourth token, <DividendType>. The
     * scheme id still goes in through the <Cid> token.
     */
    public static String MF_TRANSATION_LEVEL_MFS =PORTFOLIO_BASE_URL+"/mobileservices/GetMFSchemeTransaction.json?ticketId=<TicketId>&source=mobile&pid=<Pid>&schemeid=<Cid>&mfDType=<DividendType>";

    public static String MF_TRANSATION_LEVEL_ETF =PORTFOLIO_BASE_URL+"/mobileservices/GetETFTransaction.json?ticketId=<TicketId>&source=mobile&pid=<Pid>&schemeid=<Cid>";


    /**
     * Same endpoint as PORTFOLIO_DELETE, but this template uses <Pid> while that one uses <pid>,
     * so code filling one cannot reuse the other's token text. MF_EDIT_PORTFOLIO and
     * PORTFOLIO_RENAME differ the same way.
     */
    public static String MF_REMOVE_PORTFOLIO = PORTFOLIO_BASE_URL+"/mobileservices/DeletePortfolio.json?portfolioId=<Pid>&ticketId=<TicketId>&source=mobile";

    public static String MF_EDIT_PORTFOLIO = PORTFOLIO_BASE_URL+"/mobileservices/EditPortfolio.json?portfolioId=<Pid>&ticketId=<TicketId>&source=mobile&portfolioName=<PortfolioName>";

    /**
     * The trade type is fixed to DELIVERY, stt, brokerage, serviceTax and otherCharges are fixed
     * to 0, and notes is sent empty. Only the tokens vary from call to call.
     */
    public static String PORTFOLIO_ADD_STOCK = PORTFOLIO_BASE_URL+"/mobileservices/AddStockTransaction.json?portfolioId=<Pid>&ticketId=<TicketId>&source=mobile&transactionDate=<Date>&companyId=<CompanyId>&transactionType=<TransactionType>&tradeType=DELIVERY&exchangeType=<ExchangeType>&quantity=<Quantity>&price=<Price>&stt=0&brokerage=0&serviceTax=0&otherCharges=0&notes=";



    /*
     * Add Etf Portfolio Flow
     */

    public static String PORTFOLIO_ADD_ETF_NAME = PORTFOLIO_BASE_URL+"/mobileservices/AllETFSchemes.json?ticketId=<TicketId>&source=mobile";


    /**
     * Takes a <Date> token, so the returned close price is for that day, on the exchange given by
     * <ExchangeType>.
     */
    public static String PORTFOLIO_ADD_STOCK_PRICE = PORTFOLIO_BASE_URL+"/mobileservices/GetCompanyClosePrice.json?companyId=<Cid>&priceDate=<Date>&exchange=<ExchangeType>&ticketId=<TicketId>&source=mobile";

    public static String PORTFOLIO_ADD_MF_PRICE = PORTFOLIO_BASE_URL+"/mobileservices/GetSchemeClosePrice.json?schemeId=<SchemeId>&navDate=<Date>&ticketId=<TicketId>&source=mobile";

    /**
     * Identical string to PORTFOLIO_ADD_MF_PRICE, so ETF and mutual-fund prices come from the same
     * GetSchemeClosePrice request.
     */
    public static String PORTFOLIO_ADD_ETF_PRICE = PORTFOLIO_BASE_URL+"/mobileservices/GetSchemeClosePrice.json?schemeId=<SchemeId>&navDate=<Date>&ticketId=<TicketId>&source=mobile";

    /**
     * The transaction-type token is spelled <TransationType> here, and it must be matched with
     * that spelling.
     */
    public static String PORTFOLIO_SUBMIT_ETF =PORTFOLIO_BASE_URL+"/mobileservices/AddETFTransaction.json?portfolioId=<Pid>&ticketId=<TicketId>&source=mobile&transactionDate=<Date>&schemeId=<SchemeId>&transactionType=<TransationType>&tradeType=DELIVERY&exchangeType=<ExchangeType>&quantity=<Quantity>&price=<Price>&stt=0&brokerage=0&serviceTax=0&otherCharges=&notes=";


    /**
     * All three MF submit templates post to AddMFTransaction and differ in which fields carry
     * tokens. This one fills transactionDate through <TrasationDate>, plus transactionType,
     * quantity, price and amount. It sends frequency ZERO and sipAmount, units and installments as
     * 0, and it uses <MfType> where the SIP and SWP forms use <mfType>.
     */
    public static String PORTFOLIO_SUBMIT_MF_NORMAL = PORTFOLIO_BASE_URL+"/mobileservices/AddMFTransaction.json?ticketId=<TicketId>&source=mobile&portfolioId=<Pid>&schemeId=<SchemeId>&mfType=<MfType>&dividendType=<DividendType>&stpSchemeId=&stpDType=NULL&withdrawlType=&transactionDate=<TrasationDate>&startDate=&transactionType=<TransationType>&frequency=ZERO&quantity=<Quantity>&sipAmount=0&units=0&installments=0&endDate=&price=<Price>&amount=<Amount>&folioNo=&otherCharges=&mfLoadType=PERCENT&loadValue=0&notes=";
    /**
     * SIP form: transactionDate, transactionType, quantity and amount are empty. startDate,
     * endDate, <Friquency>, <Installments> and sipAmount (through <Amount>) are filled.
     */
    public static String PORTFOLIO_SUBMIT_MF_SIP = PORTFOLIO_BASE_URL+"/mobileservices/AddMFTransaction.json?ticketId=<TicketId>&source=mobile&portfolioId=<Pid>&schemeId=<SchemeId>&mfType=<mfType>&dividendType=<DividendType>&stpSchemeId=&stpDType=NULL&withdrawlType=&transactionDate=&startDate=<StartDate>&transactionType=&frequency=<Friquency>&quantity=&sipAmount=<Amount>&units=0&installments=<Installments>&endDate=<EndDate>&price=<Price>&amount=&folioNo=&otherCharges=&mfLoadType=PERCENT&loadValue=0&notes=";
    /**
     * SWP form adds <WithdrawalType> and fills transactionType, but leaves price, units and amount
     * empty.
     */
    public static String PORTFOLIO_SUBMIT_MF_SWP = PORTFOLIO_BASE_URL+"/mobileservices/AddMFTransaction.json?ticketId=<TicketId>&source=mobile&portfolioId=<Pid>&schemeId=<SchemeId>&mfType=<mfType>&dividendType=<DividendType>&stpSchemeId=&stpDType=NULL&withdrawlType=<WithdrawalType>&transactionDate=&startDate=<StartDate>&transactionType=<TransationType>&frequency=<Friquency>&quantity=&sipAmount=<Amount>&units=&installments=<Installments>&endDate=<EndDate>&price=&amount=&folioNo=&otherCharges=&mfLoadType=PERCENT&loadValue=0&notes=";

    /**
     * Stock deletion takes one transactionId together with the company. The MF and ETF deletions
     * use a transactionIds parameter together with the scheme.
     */
    public static String PORTFOLIO_SUBMIT_REMOVE_STOCK = PORTFOLIO_BASE_URL+"/mobileservices/DeleteStockTransaction.json?pid=<Pid>&ticketId=<TicketId>&source=mobile&transactionId=<TransationId>&companyId=<CompanyId>";
    /**
     * dividendType is fixed to REINVEST instead of taking a token.
     */
    public static String PORTFOLIO_SUBMIT_REMOVE_MFS = PORTFOLIO_BASE_URL+"/mobileservices/DeleteMFTransactions.json?transactionIds=<TransationId>&schemeId=<SchemeId>&pid=<Pid>&ticketId=<TicketId>&source=mobile&dividendType=REINVEST";
    public static String PORTFOLIO_SUBMIT_REMOVE_ETF = PORTFOLIO_BASE_URL+"/mobileservices/DeleteETFTransaction.json?transactionIds=<TransationId>&schemeId=<SchemeId>&pid=<Pid>&ticketId=<TicketId>&source=mobile";

    /**
     * The edit templates identify the transaction with <Tid> and otherwise mirror the add
     * templates, including the fixed DELIVERY trade type and zero charges.
     */
    public static String PORTFOLIO_EDIT_STOCK = PORTFOLIO_BASE_URL+"/mobileservices/EditStockTransaction.json?ticketId=<TicketId>&source=mobile&portfolioId=<Pid>&companyId=<Cid>&transactionId=<Tid>&transactionDate=<Date>&transactionType=<TransationType>&tradeType=DELIVERY&exchangeType=<ExchangeType>&quantity=<Quantity>&price=<Price>&stt=0&brokerage=0&serviceTax=0&otherCharges=0&notes=";
    /**
     * Fixes detailId=0 and editTrans=true, and sends the load as PERCENT with value 0.0.
     */
    public static String PORTFOLIO_EDIT_MFS = PORTFOLIO_BASE_URL+"/mobileservices/EditMFTransaction.json?ticketId=<TicketId>&source=mobile&portfolioId=<Pid>&schemeId=<SchemeId>&transactionId=<Tid>&mfType=<mfType>&detailId=0&editTrans=true&dividendType=<DividendType>&transactionDate=<Date>&transactionType=<TransationType>&quantity=<Quantity>&price=<Price>&amount=<Amount>&folioNo=&otherCharges=0&mfLoadType=PERCENT&loadValue=0.0&notes=";
    public static String PORTFOLIO_EDIT_ETF = PORTFOLIO_BASE_URL+"/mobileservices/EditETFTransaction.json?ticketId=<TicketId>&source=mobile&portfolioId=<Pid>&schemeId=<SchemeId>&transactionId=<Tid>&transactionDate=<Date>&transactionType=<TransationType>&tradeType=DELIVERY&exchangeType=<ExchangeType>&quantity=<Quantity>&price=<Price>&stt=0&brokerage=0&serviceTax=0&otherCharges=0&notes=";

    /*
     * Create, Delete and Rename
     */

    public static String PORTFOLIO_CREATE = PORTFOLIO_BASE_URL+"/mobileservices/CreatePortfolio.json?portfolioName=<PortfolioName>&ticketId=<TicketId>&source=mobile";
    /**
     * Uses the lowercase <pid> token, unlike the <Pid> used in most templates above.
     */
    public static String PORTFOLIO_DELETE = PORTFOLIO_BASE_URL+"/mobileservices/DeletePortfolio.json?portfolioId=<pid>&ticketId=<TicketId>&source=mobile";
    public static String PORTFOLIO_RENAME = PORTFOLIO_BASE_URL+"/mobileservices/EditPortfolio.json?portfolioId=<pid>&ticketId=<TicketId>&source=mobile&portfolioName=<pName>";


    /*
     *  Watch List Change Name
     */

    public static String WATCHLIST_CHANGE_NAME = PORTFOLIO_BASE_URL
            + "/mobileservices/EditWatchList.json?ticketId=<TicketId>&source=mobile&watchListId=<WatchListId>&watchListName=<WatchListNewName>&description=test&isDefault=N";

    /**
     * The remove-asset and add-asset templates end at masterDataKey=, so the asset key is appended
     * after the tokens are replaced.
     */
    public static String WATCHLIST_REMOVE_STOCK = PORTFOLIO_BASE_URL + "/mobileservices/DeleteMultipleAssetWatchList.json?ticketId=<TicketId>&source=mobile&watchListId=<WatchListId>&masterDataKey=";

    public static String WATCHLIST_ADD_STOCK = PORTFOLIO_BASE_URL + "/mobileservices/AddWatchListAssets.json?ticketId=<TicketId>&source=mobile&watchListId=<WatchListId>&masterDataKey=";

    /**
     * Every list created through this template gets assetClass=STOCK and isDefault=N, since both
     * are fixed in the query.
     */
    public static String WATCHLIST_ADD_NEW_WATCHLIST = PORTFOLIO_BASE_URL + "/mobileservices/AddWatchList.json?ticketId=<TicketId>&source=mobile&watchListName=<WatchListNewName>&assetClass=STOCK&isDefault=N";

    /**
     * Deletes a whole list by id, while WATCHLIST_REMOVE_STOCK removes assets from a list.
     */
    public static String WATCHLIST_REMOVE = PORTFOLIO_BASE_URL + "/mobileservices/DeleteWatchList.json?ticketId=<TicketId>&source=mobile&watchListId=<WatchListId>";

}
