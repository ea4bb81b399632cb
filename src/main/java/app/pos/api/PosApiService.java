/*
 * Declares the app's HTTP calls as a Retrofit service interface: each method maps to one POST
 * endpoint, and Retrofit builds the request from its annotations. @Query arguments become URL
 * query parameters, and on @FormUrlEncoded methods @Field arguments become a form body. Every
 * method returns an RxJava Observable of BaseJson, so the Retrofit instance that creates this
 * interface needs a call adapter for Observable and a converter that yields BaseJson. Boxed
 * arguments (Integer, Double, String) are left out of the request when null, while primitive int
 * arguments are always sent, even when 0. Paths starting with a slash resolve from the host root,
 * paths without one are appended to the base URL's path, and methods with a Domain-Name header
 * send that fixed header on every call.
 */
package app.pos.api;

import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no state or logic of its own: a caller gets an implementation from Retrofit and subscribes
 * to the returned Observable to run the request. The methods run from partner, point, machine and
 * data calls through merchant calls to per-channel merchant onboarding groups. Those groups are
 * told apart only by their Domain-Name header value and path prefix.
 */
public interface PosApiService {

    /**
     * Takes no arguments, so the POST goes out with no query string and an empty body; the leading
     * slash resolves the path from the host root.
     */
    @POST("/partner/get_point")
    Observable<BaseJson> getPartnerPoint();

    /**
     * proId is a primitive int, so it is always sent; getCityList(12) posts to
     * /partner/getCityList?proId=12, and passing 0 sends proId=0 rather than leaving the key out.
     */
    @POST("/partner/getCityList")
    Observable<BaseJson> getCityList(@Query("proId") int proId);

    /**
     * productId and keyword are boxed, so either can be left out by passing null;
     * searchPartners(null, "ab", 2) sends only keyword=ab&type=2, in declaration order.
     */
    @POST("/partner/search")
    Observable<BaseJson> searchPartners(@Query("productId") Integer productId,
                                        @Query("keyword") String keyword,
                                        @Query("type") int type);

    /**
     * Pages through point logs: type, pageNum and pageSize are ints and always sent, while a null
     * productId drops that key. For example, listPointLogs(null, 1, 1, 20) sends
     * type=1&pageNum=1&pageSize=20.
     */
    @POST("/pointLog/get_list")
    Observable<BaseJson> listPointLogs(@Query("productId") Integer productId,
                                       @Query("type") int type,
                                       @Query("pageNum") int pageNum,
                                       @Query("pageSize") int pageSize);

    /**
     * Only machineSubstitutionId is primitive; each address and contact String goes into the URL
     * query, URL-encoded by Retrofit, and is left out when null. The same machineSubstitutionId
     * key is also taken by updateSecond and detail.
     */
    @POST("/machineSubstitution/updateFirst")
    Observable<BaseJson> updateMachineSubstitutionFirst(@Query("machineSubstitutionId") int machineSubstitutionId,
                                                        @Query("beforeSn") String beforeSn,
                                                        @Query("reason") String reason,
                                                        @Query("receiveArea") String receiveArea,
                                                        @Query("receiveAddress") String receiveAddress,
                                                        @Query("receiveName") String receiveName,
                                                        @Query("receiveMobile") String receiveMobile);

    /**
     * Sends the mail channel and express number for the substitution record named by
     * machineSubstitutionId; a null mailChannel or expressSn leaves that key out of the URL.
     */
    @POST("/machineSubstitution/updateSecond")
    Observable<BaseJson> updateMachineSubstitutionSecond(@Query("machineSubstitutionId") int machineSubstitutionId,
                                                         @Query("mailChannel") String mailChannel,
                                                         @Query("expressSn") String expressSn);

    /**
     * The single int key is always sent, so a 0 id is posted as machineSubstitutionId=0 instead of
     * being dropped.
     */
    @POST("/machineSubstitution/detail")
    Observable<BaseJson> getMachineSubstitutionDetail(@Query("machineSubstitutionId") int machineSubstitutionId);

    /**
     * Pages the machines for a product: productId, pageNum and pageSize are ints and always
     * present, and keyword is added only when non-null.
     */
    @POST("/machineSubstitution/getMachineList")
    Observable<BaseJson> listMachineSubstitutionMachines(@Query("productId") int productId,
                                                         @Query("keyword") String keyword,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);

    /**
     * type, pageNum, pageSize and exchangeType are ints and always sent, while machineProductId,
     * keyword, status and price are optional. listMachineExchanges(1, 1, 10, null, null, 2, 0,
     * null) sends type=1&pageNum=1&pageSize=10&status=2&exchangeType=0.
     */
    @POST("/machine_exchange/list")
    Observable<BaseJson> listMachineExchanges(@Query("type") int type,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize,
                                              @Query("machineProductId") Integer machineProductId,
                                              @Query("keyword") String keyword,
                                              @Query("status") Integer status,
                                              @Query("exchangeType") int exchangeType,
                                              @Query("price") Integer price);

    /**
     * exchangeType is the only argument and is always sent, so each call asks for one exchange
     * type's figure.
     */
    @POST("/machine_exchange/star")
    Observable<BaseJson> getMachineExchangeStar(@Query("exchangeType") int exchangeType);

    /**
     * Looks up a single exchange by machineExchangeId, the key also used by refuse, cancel,
     * exchanging and the machine-move exchange calls below.
     */
    @POST("/machine_exchange/details")
    Observable<BaseJson> getMachineExchangeDetails(@Query("machineExchangeId") int machineExchangeId);

    /**
     * No arguments, so the request carries neither query nor body fields.
     */
    @POST("/machine_exchange/reason")
    Observable<BaseJson> getMachineExchangeReasons();

    /**
     * reason travels in the URL query, so it is URL-encoded there; a null reason drops the key and
     * only machineExchangeId is sent.
     */
    @POST("/machine_exchange/refuse")
    Observable<BaseJson> refuseMachineExchange(@Query("machineExchangeId") int machineExchangeId,
                                               @Query("reason") String reason);

    /**
     * Sends only the exchange id; as an int it cannot be omitted.
     */
    @POST("/machine_exchange/cancel")
    Observable<BaseJson> cancelMachineExchange(@Query("machineExchangeId") int machineExchangeId);

    /**
     * machineSns is one String, so a caller with several serial numbers has to join them before
     * the call; this interface sets no separator.
     */
    @POST("/machine_exchange/exchanging")
    Observable<BaseJson> exchangingMachineExchange(@Query("machineExchangeId") int machineExchangeId,
                                                   @Query("machineSns") String machineSns);

    /**
     * No leading slash, so the path is appended to the base URL's path. With a base path of /api/,
     * this resolves to /api/machine_exchange/toApply while /machine_exchange/list stays at
     * /machine_exchange/list.
     */
    @POST("machine_exchange/toApply")
    Observable<BaseJson> applyMachineExchange();

    /**
     * price is a String here, where listMachineExchanges takes an Integer price, so the caller's
     * text goes out as given. machineNum is the only primitive argument, and the path is relative
     * to the base URL's path.
     */
    @POST("machine_exchange/applyNew")
    Observable<BaseJson> applyNewMachineExchange(@Query("exchangePartnerId") Integer exchangePartnerId,
                                                 @Query("machineProductId") Integer machineProductId,
                                                 @Query("machineNum") int machineNum,
                                                 @Query("addressId") Integer addressId,
                                                 @Query("price") String price);

    /**
     * productId, pageNum and pageSize are always sent. tag, startSn, endSn and expireStatus are
     * added only when non-null, so a serial range needs both startSn and endSn set by the caller.
     */
    @POST("machine_exchange/exchange_machines")
    Observable<BaseJson> listExchangeMachines(@Query("productId") int productId,
                                              @Query("keyword") String keyword,
                                              @Query("tag") Integer tag,
                                              @Query("startSn") String startSn,
                                              @Query("endSn") String endSn,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize,
                                              @Query("expireStatus") Integer expireStatus);

    /**
     * Every argument is boxed, so a call with all nulls posts to /machine/list with no query
     * string at all. amount is a Double and is written with its toString form, so 100 becomes
     * amount=100.0.
     */
    @POST("/machine/list")
    Observable<BaseJson> listMachines(@Query("productId") Integer productId,
                                      @Query("status") String status,
                                      @Query("moveStatus") Integer moveStatus,
                                      @Query("startSn") String startSn,
                                      @Query("endSn") String endSn,
                                      @Query("keyword") String keyword,
                                      @Query("pageNum") Integer pageNum,
                                      @Query("pageSize") Integer pageSize,
                                      @Query("tag") Integer tag,
                                      @Query("expireStatus") Integer expireStatus,
                                      @Query("amount") Double amount,
                                      @Query("type") Integer type,
                                      @Query("machineType") Integer machineType);

    /**
     * refresh is an int and always sent. getIndexDataByType posts to the same path but has no
     * refresh argument, so its requests never carry that key.
     */
    @POST("/data/indexData")
    Observable<BaseJson> getIndexData(@Query("productId") Integer productId,
                                      @Query("refresh") int refresh,
                                      @Query("productTypeId") Integer productTypeId);

    /**
     * Relative path, resolved under the base URL's path like the other machinePointExchange calls.
     * type, pageNum and pageSize are always present, while machineProductId, keyword and status
     * are optional.
     */
    @POST("machinePointExchange/list")
    Observable<BaseJson> listMachinePointExchanges(@Query("type") int type,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("machineProductId") Integer machineProductId,
                                                   @Query("keyword") String keyword,
                                                   @Query("status") Integer status);

    /**
     * Takes no arguments, unlike getMachineExchangeStar, which always sends an exchangeType.
     */
    @POST("machinePointExchange/star")
    Observable<BaseJson> getMachinePointExchangeStar();

    /**
     * Keyed by machinePointExchangeId rather than machineExchangeId; the two id keys are separate
     * query names.
     */
    @POST("machinePointExchange/details")
    Observable<BaseJson> getMachinePointExchangeDetails(@Query("machinePointExchangeId") int machinePointExchangeId);

    /**
     * Same shape as refuseMachineExchange but with the point-exchange id key; reason is
     * URL-encoded into the query and dropped when null.
     */
    @POST("machinePointExchange/refuse")
    Observable<BaseJson> refuseMachinePointExchange(@Query("machinePointExchangeId") int machinePointExchangeId,
                                                    @Query("reason") String reason);

    /**
     * Sends only the point-exchange id, always present because it is an int.
     */
    @POST("machinePointExchange/cancel")
    Observable<BaseJson> cancelMachinePointExchange(@Query("machinePointExchangeId") int machinePointExchangeId);

    /**
     * machineSns is one String in the query; joining several serial numbers is left to the caller.
     */
    @POST("machinePointExchange/exchanging")
    Observable<BaseJson> exchangingMachinePointExchange(@Query("machinePointExchangeId") int machinePointExchangeId,
                                                        @Query("machineSns") String machineSns);

    /**
     * machineNum, isAddPoint and isHistoryPoint are ints and always sent, so flags of 0 still
     * reach the request. usePoint is a String and goes out as the caller formats it, while
     * exchangePartnerId, machineProductId and addressId are dropped when null.
     */
    @POST("machinePointExchange/apply")
    Observable<BaseJson> applyMachinePointExchange(@Query("exchangePartnerId") Integer exchangePartnerId,
                                                   @Query("machineProductId") Integer machineProductId,
                                                   @Query("machineNum") int machineNum,
                                                   @Query("usePoint") String usePoint,
                                                   @Query("addressId") Integer addressId,
                                                   @Query("isAddPoint") int isAddPoint,
                                                   @Query("isHistoryPoint") int isHistoryPoint);

    /**
     * No arguments; relative path under the base URL's path.
     */
    @POST("machinePointExchange/newToApply")
    Observable<BaseJson> applyNewMachinePointExchange();

    /**
     * pageNum and pageSize are always sent, and the four product, source and price filters are
     * Integers left out when null. listNewMachineTickets(1, 20, null, 3, null, null) sends
     * pageNum=1&pageSize=20&sourceType=3.
     */
    @POST("/machine_ticket/listNew")
    Observable<BaseJson> listNewMachineTickets(@Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize,
                                               @Query("srcProductId") Integer srcProductId,
                                               @Query("sourceType") Integer sourceType,
                                               @Query("toProductId") Integer toProductId,
                                               @Query("price") Integer price);

    /**
     * Both type and sourceType are ints, so this call always sends both keys, unlike
     * listNewMachineTickets, where sourceType can be omitted.
     */
    @POST("/machine_ticket/exchange_money_all")
    Observable<BaseJson> exchangeAllMoney(@Query("type") int type,
                                          @Query("sourceType") int sourceType);

    /**
     * Acts on a single ticket chosen by machineTicketId, which is always sent.
     */
    @POST("/machine_ticket/exchange_money")
    Observable<BaseJson> exchangeMoney(@Query("machineTicketId") int machineTicketId);

    /**
     * Same single-ticket key as exchangeMoney, but posts to the point-exchange path.
     */
    @POST("/machine_ticket/exchangePoint")
    Observable<BaseJson> exchangeMachineTicketPoint(@Query("machineTicketId") int machineTicketId);

    /**
     * machineTicketId is an Integer, so passing null posts with no query at all, while a value
     * adds machineTicketId to the URL.
     */
    @POST("/machine_ticket/toExchangePointAll")
    Observable<BaseJson> toExchangeAllMachineTickets(@Query("machineTicketId") Integer machineTicketId);

    /**
     * No arguments; the request body and query string are both empty.
     */
    @POST("/machine_ticket/exchangePointAll")
    Observable<BaseJson> exchangeAllMachineTickets();

    /**
     * startTime and endTime are plain Strings passed through unchanged, so their date format is
     * whatever the caller builds. The four int arguments are always sent, and keyword is optional.
     */
    @POST("/machine_move/list")
    Observable<BaseJson> listMachineMoves(@Query("productId") int productId,
                                          @Query("type") int type,
                                          @Query("pageNum") int pageNum,
                                          @Query("pageSize") int pageSize,
                                          @Query("keyword") String keyword,
                                          @Query("startTime") String startTime,
                                          @Query("endTime") String endTime);

    /**
     * machineMoveId is an Integer; null leaves the request with no query, and a value adds it.
     * Posts to toHandle, a different path from handleMachineMoveRequest.
     */
    @POST("/machine_move/toHandle")
    Observable<BaseJson> handleMachineMove(@Query("machineMoveId") Integer machineMoveId);

    /**
     * Posts to handle with the move id and useGradeType, each dropped when null.
     */
    @POST("/machine_move/handle")
    Observable<BaseJson> handleMachineMoveRequest(@Query("machineMoveId") Integer machineMoveId,
                                                  @Query("useGradeType") Integer useGradeType);

    /**
     * Here machineMoveId is an int, so the id is always sent, unlike the two handle calls that
     * accept null.
     */
    @POST("/machine_move/moveCancel")
    Observable<BaseJson> cancelMachineMove(@Query("machineMoveId") int machineMoveId);

    /**
     * Form-encoded: machineSns and moveInfo go into the request body, while productId,
     * receivePartnerId and quantity stay in the URL query. If both body strings are null the form
     * body has no pairs, because Retrofit skips null fields.
     */
    @POST("/machine_move/grade_select")
    @FormUrlEncoded
    Observable<BaseJson> selectMachineMoveGrade(@Query("productId") Integer productId,
                                                @Query("receivePartnerId") int receivePartnerId,
                                                @Query("quantity") int quantity,
                                                @Field("machineSns") String machineSns,
                                                @Field("moveInfo") String moveInfo);

    /**
     * Both arguments are ints and always sent, so the request always names a product and a move.
     */
    @POST("/machine_move/machines")
    Observable<BaseJson> getMachineMoveMachines(@Query("productId") int productId,
                                                @Query("machineMoveId") int machineMoveId);

    /**
     * Form-encoded with moveInfo as the only body field. machineExchangeId and
     * machinePointExchangeId are both optional Integers, so a caller sets whichever exchange
     * applies and passes null for the other.
     */
    @POST("machine_move/toExchangeMove")
    @FormUrlEncoded
    Observable<BaseJson> toExchangeMachineMove(@Query("machineExchangeId") Integer machineExchangeId,
                                               @Query("machinePointExchangeId") Integer machinePointExchangeId,
                                               @Query("quantity") int quantity,
                                               @Field("moveInfo") String moveInfo);

    /**
     * tagNum is declared after the moveInfo field but is still a query parameter; a parameter's
     * annotation, not its position, decides whether it goes to the URL or the body. Query keys
     * appear in the order machineExchangeId, machinePointExchangeId, quantity, tagNum.
     */
    @POST("machine_move/doExchangeMove")
    @FormUrlEncoded
    Observable<BaseJson> doExchangeMove(@Query("machineExchangeId") Integer machineExchangeId,
                                        @Query("machinePointExchangeId") Integer machinePointExchangeId,
                                        @Query("quantity") int quantity,
                                        @Field("moveInfo") String moveInfo,
                                        @Query("tagNum") int tagNum);

    /**
     * The point-exchange id is declared first here, so when both are set the query reads
     * machinePointExchangeId=…&machineExchangeId=…; either is dropped when null.
     */
    @POST("machine_move/toExchangeAdd")
    Observable<BaseJson> addToExchangeMove(@Query("machinePointExchangeId") Integer machinePointExchangeId,
                                           @Query("machineExchangeId") Integer machineExchangeId);

    /**
     * Form-encoded: only machineSns and moveInfo go into the body, and the other ten arguments
     * form the query. receivePartnerId, quantity, cTagNum, activityTeamType and activityTeamNum
     * are ints and always sent, so a 0 count still appears, while the Integer grade and flag
     * arguments are left out when null.
     */
    @POST("/machine_move/move")
    @FormUrlEncoded
    Observable<BaseJson> moveMachines(@Query("productId") Integer productId,
                                      @Query("receivePartnerId") int receivePartnerId,
                                      @Query("quantity") int quantity,
                                      @Query("cTagNum") int cTagNum,
                                      @Query("incomeGradeId") Integer incomeGradeId,
                                      @Field("machineSns") String machineSns,
                                      @Query("moveCTagFlag") Integer moveCTagFlag,
                                      @Field("moveInfo") String moveInfo,
                                      @Query("incomeGradeNumV5") Integer incomeGradeNumV5,
                                      @Query("incomeGradeNumV7") Integer incomeGradeNumV7,
                                      @Query("activityTeamType") int activityTeamType,
                                      @Query("activityTeamNum") int activityTeamNum);

    /**
     * No arguments; an absolute path with an empty query and body.
     */
    @POST("/machine_move/pendMoveCount")
    Observable<BaseJson> countPendingMachineMoves();

    /**
     * Pages the product-move list with two ints that are always present.
     */
    @POST("machineMoveProduct/list")
    Observable<BaseJson> listMachineMoveProducts(@Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize);

    /**
     * Pages the entries of one product move; all three arguments are ints and always sent.
     */
    @POST("machineMoveProduct/detail")
    Observable<BaseJson> getMachineMoveProductDetail(@Query("machineMoveProductId") int machineMoveProductId,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize);

    /**
     * Unlike moveMachines, machineSns goes in the URL query here, not a form body, so the whole
     * serial list is URL-encoded into the request line. newProductId is dropped when null.
     */
    @POST("machineMoveProduct/toMove")
    Observable<BaseJson> moveMachineMoveProduct(@Query("productId") int productId,
                                                @Query("quantity") int quantity,
                                                @Query("machineSns") String machineSns,
                                                @Query("newProductId") Integer newProductId);

    /**
     * oldProductId, newProductId, quantity, firstQuantity and secondQuantity are all ints and
     * always sent, and machineSns is added only when non-null. This interface does not check any
     * relation between the three quantities.
     */
    @POST("machineMoveProduct/doMove")
    Observable<BaseJson> doMachineMoveProduct(@Query("oldProductId") int oldProductId,
                                              @Query("newProductId") int newProductId,
                                              @Query("quantity") int quantity,
                                              @Query("firstQuantity") int firstQuantity,
                                              @Query("secondQuantity") int secondQuantity,
                                              @Query("machineSns") String machineSns);

    /**
     * Cancels by machineMoveProductId, always present as an int.
     */
    @POST("machineMoveProduct/cancel")
    Observable<BaseJson> cancelMachineMoveProduct(@Query("machineMoveProductId") int machineMoveProductId);

    /**
     * type, sortType, pageNum and pageSize are always sent, and productId, keyword, screen, status
     * and productTypeId are optional. listSubPartners(null, null, 1, 0, null, null, 1, 20, null)
     * sends type=1&sortType=0&pageNum=1&pageSize=20.
     */
    @POST("/data/getSubPartnerList")
    Observable<BaseJson> listSubPartners(@Query("productId") Integer productId,
                                         @Query("keyword") String keyword,
                                         @Query("type") int type,
                                         @Query("sortType") int sortType,
                                         @Query("screen") Integer screen,
                                         @Query("status") Integer status,
                                         @Query("pageNum") int pageNum,
                                         @Query("pageSize") int pageSize,
                                         @Query("productTypeId") Integer productTypeId);

    /**
     * subPartnerId is required as an int, while productId and productTypeId are dropped when null.
     */
    @POST("/data/getSubPartnerData")
    Observable<BaseJson> getSubPartnerData(@Query("productId") Integer productId,
                                           @Query("subPartnerId") int subPartnerId,
                                           @Query("productTypeId") Integer productTypeId);

    /**
     * Both arguments are ints and always sent.
     */
    @POST("/partner/getXinTeamNewInfo")
    Observable<BaseJson> getXinTeamInfo(@Query("machineProductId") int machineProductId,
                                        @Query("machineNum") int machineNum);

    /**
     * No arguments; an absolute path.
     */
    @POST("/partner/getUseGradeDateEnd")
    Observable<BaseJson> getUseGradeDateEnd();

    /**
     * Every numeric argument except addressId is an int, so they are always sent. groupInfo is a
     * single String in the query and is URL-encoded, so any structured text the caller builds
     * there travels in the URL.
     */
    @POST("/machine_exchange/apply")
    Observable<BaseJson> applyMachineExchangeRequest(@Query("exchangePartnerId") int exchangePartnerId,
                                                     @Query("ticketNum") int ticketNum,
                                                     @Query("machineNum") int machineNum,
                                                     @Query("machineProductId") int machineProductId,
                                                     @Query("groupInfo") String groupInfo,
                                                     @Query("addressId") Integer addressId);

    /**
     * No arguments; the path has no leading slash, so it is resolved under the base URL's path.
     */
    @POST("partner/selfUseXinTeamNew")
    Observable<BaseJson> getSelfUseXinTeam();

    /**
     * Fetches one day's income record by its int id, always sent.
     */
    @POST("/income/getIncomeOfDay")
    Observable<BaseJson> getIncomeOfDay(@Query("incomeOfDayId") int incomeOfDayId);

    /**
     * Fetches one income record by incomeId; shares the /income prefix with getIncomeOfDay but
     * uses a different key.
     */
    @POST("/income/getIncome")
    Observable<BaseJson> getIncome(@Query("incomeId") int incomeId);

    /**
     * No arguments.
     */
    @POST("/income/getWaitGrantIncome")
    Observable<BaseJson> getWaitGrantIncome();

    /**
     * dateType, pageNum and pageSize are always present, and productId, productTypeId and endTime
     * are optional. endTime is a caller-formatted String passed through as given.
     */
    @POST("/data/income_money")
    Observable<BaseJson> getIncomeMoney(@Query("productId") Integer productId,
                                        @Query("dateType") int dateType,
                                        @Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize,
                                        @Query("productTypeId") Integer productTypeId,
                                        @Query("endTime") String endTime);

    /**
     * parentId is always sent, so a top level has to be asked for with an explicit int value.
     */
    @POST("/onlineQA/getList")
    Observable<BaseJson> listOnlineQa(@Query("parentId") int parentId);

    /**
     * Every filter except pageNum and pageSize is boxed and dropped when null. month, startTime
     * and endTime are Strings sent exactly as the caller formats them, and the path is relative to
     * the base URL's path.
     */
    @POST("partner/getPointLogList")
    Observable<BaseJson> getPartnerPointLogs(@Query("logType") Integer logType,
                                             @Query("month") String month,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("keyword") String keyword,
                                             @Query("startTime") String startTime,
                                             @Query("endTime") String endTime);

    /**
     * The single int incomeGradeId is always sent.
     */
    @POST("/partner/selfUseGradeNum")
    Observable<BaseJson> getSelfUseGradeNum(@Query("incomeGradeId") int incomeGradeId);

    /**
     * Needs both productId and tradeId; both are ints and always present.
     */
    @POST("/trade/detail")
    Observable<BaseJson> getTradeDetail(@Query("productId") int productId,
                                        @Query("tradeId") int tradeId);

    /**
     * Sends cityId as an int; a 0 is sent rather than omitted.
     */
    @POST("/partner/saveRegion")
    Observable<BaseJson> saveRegion(@Query("cityId") int cityId);

    /**
     * No arguments.
     */
    @POST("/partner/getProList")
    Observable<BaseJson> getPartnerProducts();

    /**
     * No arguments.
     */
    @POST("/product/getAllProduct")
    Observable<BaseJson> getAllProducts();

    /**
     * Posts to /product/mine with no arguments, which is the same request getMyProductList builds.
     */
    @POST("/product/mine")
    Observable<BaseJson> getMyProducts();

    /**
     * Identical path and no arguments, so this call and getMyProducts produce the same request.
     */
    @POST("/product/mine")
    Observable<BaseJson> getMyProductList();

    /**
     * No arguments.
     */
    @POST("/product/mine_rule")
    Observable<BaseJson> getMyProductRules();

    /**
     * No arguments.
     */
    @POST("/product/newAll")
    Observable<BaseJson> getNewProducts();

    /**
     * Same path as getIndexData but with no refresh argument, so refresh never appears in the
     * query; both product ids are dropped when null.
     */
    @POST("/data/indexData")
    Observable<BaseJson> getIndexDataByType(@Query("productId") Integer productId,
                                            @Query("productTypeId") Integer productTypeId);

    /**
     * No arguments.
     */
    @POST("/data/indexRealTimeTradeData")
    Observable<BaseJson> getRealTimeTradeData();

    /**
     * Same path as getIndexTotalDataRefresh, sent without a refresh key.
     */
    @POST("/data/indexTotalData")
    Observable<BaseJson> getIndexTotalData();

    /**
     * Adds refresh to /data/indexTotalData as an always-present int, which is the only difference
     * from getIndexTotalData.
     */
    @POST("/data/indexTotalData")
    Observable<BaseJson> getIndexTotalDataRefresh(@Query("refresh") int refresh);

    /**
     * A ranking list of a month (RankModel): rankType chooses the list; year and month are always sent.
     */
    @POST("/data/rankList")
    Observable<BaseJson> getRankList(@Query("rankType") int rankType,
                                     @Query("year") int year,
                                     @Query("month") int month);

    /**
     * All three arguments are ints and always sent.
     */
    @POST("/data/toplist")
    Observable<BaseJson> getTopList(@Query("productId") int productId,
                                    @Query("dataType") int dataType,
                                    @Query("timeType") int timeType);

    /**
     * productId and detailType are always present.
     */
    @POST("/data/personal_detaildata")
    Observable<BaseJson> getPersonalDetailData(@Query("productId") int productId,
                                               @Query("detailType") int detailType);

    /**
     * Four ints, all always sent, including the paging pair.
     */
    @POST("/data/personal_timedata")
    Observable<BaseJson> getPersonalTimeData(@Query("productId") int productId,
                                             @Query("timeType") int timeType,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize);

    /**
     * type and refresh are ints and always sent, and productId, partnerId and productTypeId are
     * dropped when null. getTeamEveryDataByType posts to the same path without refresh.
     */
    @POST("/data/teamEveryData")
    Observable<BaseJson> getTeamEveryData(@Query("productId") Integer productId,
                                          @Query("partnerId") Integer partnerId,
                                          @Query("type") int type,
                                          @Query("refresh") int refresh,
                                          @Query("productTypeId") Integer productTypeId);

    /**
     * Same path as getTeamEveryData minus the refresh key. For example, (null, 7, 1, null) sends
     * partnerId=7&type=1.
     */
    @POST("/data/teamEveryData")
    Observable<BaseJson> getTeamEveryDataByType(@Query("productId") Integer productId,
                                                @Query("partnerId") Integer partnerId,
                                                @Query("type") int type,
                                                @Query("productTypeId") Integer productTypeId);

    /**
     * Both ids are ints and always sent.
     */
    @POST("/data/getMerchantData")
    Observable<BaseJson> getMerchantData(@Query("productId") int productId,
                                         @Query("merchantId") int merchantId);

    /**
     * Adds an int type to the merchant-data request; all three keys are always present.
     */
    @POST("/data/getMerchantEveryData")
    Observable<BaseJson> getMerchantEveryData(@Query("productId") int productId,
                                              @Query("merchantId") int merchantId,
                                              @Query("type") int type);

    /**
     * Mirrors listSubPartners but filters by reachStatus instead of status. type, sortType,
     * pageNum and pageSize are always sent, and the five boxed filters are optional.
     */
    @POST("/data/getMerchantList")
    Observable<BaseJson> listDataMerchants(@Query("productId") Integer productId,
                                           @Query("keyword") String keyword,
                                           @Query("type") int type,
                                           @Query("sortType") int sortType,
                                           @Query("screen") Integer screen,
                                           @Query("reachStatus") Integer reachStatus,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize,
                                           @Query("productTypeId") Integer productTypeId);

    /**
     * dataType, type, pageNum and pageSize are always sent. isMerchant, partnerId, productId and
     * productTypeId are added only when non-null, so a caller can ask without naming a partner.
     */
    @POST("/data/getPartnerDataOfDayAndMonth")
    Observable<BaseJson> getPartnerDataOfDayAndMonth(@Query("productId") Integer productId,
                                                     @Query("dataType") int dataType,
                                                     @Query("type") int type,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("isMerchant") Integer isMerchant,
                                                     @Query("partnerId") Integer partnerId,
                                                     @Query("productTypeId") Integer productTypeId);

    /**
     * productId, merchantId and the paging pair are always present. startTime, endTime, tradeType
     * and machineType are optional, and the times are Strings in the caller's format.
     */
    @POST("/data/getTradeList")
    Observable<BaseJson> getTradeList(@Query("productId") int productId,
                                      @Query("merchantId") int merchantId,
                                      @Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize,
                                      @Query("startTime") String startTime,
                                      @Query("endTime") String endTime,
                                      @Query("tradeType") Integer tradeType,
                                      @Query("machineType") Integer machineType);

    /**
     * day is a String sent as given; type and queryType are always present, and partnerId is
     * dropped when null.
     */
    @POST("/data/getProductNeoMerchantNum")
    Observable<BaseJson> getProductNeoMerchantNum(@Query("type") int type,
                                                  @Query("day") String day,
                                                  @Query("partnerId") Integer partnerId,
                                                  @Query("queryType") int queryType);

    /**
     * Pages merchants for one product with three ints, all always sent.
     */
    @POST("/merchant/myMerchantMyDo")
    Observable<BaseJson> getMyMerchants(@Query("productId") int productId,
                                        @Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    /**
     * realname and idCard are sent as URL query parameters, not in a body, so they appear
     * URL-encoded in the request line; either is dropped when null.
     */
    @POST("merchant/getMerchant")
    Observable<BaseJson> getMerchantByIdCard(@Query("realname") String realname,
                                             @Query("idCard") String idCard);

    /**
     * The Java argument is merchantId, but the query key is spelled merchanerId, and the key, not
     * the argument name, is what goes into the URL.
     */
    @POST("/merchant/get_by_merchantId")
    Observable<BaseJson> getMerchantById(@Query("merchanerId") int merchantId);

    /**
     * Both ids are always sent.
     */
    @POST("merchant/getMachines")
    Observable<BaseJson> getMerchantMachines(@Query("merchantId") int merchantId,
                                             @Query("productId") int productId);

    /**
     * Both ids are always sent.
     */
    @POST("merchant/getMerchantFee")
    Observable<BaseJson> getMerchantFee(@Query("merchantId") int merchantId,
                                        @Query("productId") int productId);

    /**
     * The fee values are Strings and go out exactly as the caller writes them, with no numeric
     * formatting here, so passing "0.6" sends debitFee=0.6. A null fee drops its key, leaving only
     * the two ids.
     */
    @POST("merchant/merchantFeeChange")
    Observable<BaseJson> changeMerchantFee(@Query("merchantId") int merchantId,
                                           @Query("productId") int productId,
                                           @Query("debitFee") String debitFee,
                                           @Query("creditFee") String creditFee,
                                           @Query("debitFeeLimit") String debitFeeLimit,
                                           @Query("cloudFee") String cloudFee,
                                           @Query("wxFee") String wxFee,
                                           @Query("aliFee") String aliFee);

    /**
     * Both ids are always sent; the path is relative to the base URL's path.
     */
    @POST("merchant/merchantFeeChangeRecord")
    Observable<BaseJson> getMerchantFeeChangeRecords(@Query("merchantId") int merchantId,
                                                     @Query("productId") int productId);

    /**
     * channelType is always sent, while realname and idCard travel in the query and are dropped
     * when null.
     */
    @POST("merchant/getMerchantEnableRegisterQuery")
    Observable<BaseJson> queryMerchantEnableRegister(@Query("channelType") int channelType,
                                                     @Query("realname") String realname,
                                                     @Query("idCard") String idCard);

    /**
     * Sends both ids as ints; neither can be omitted.
     */
    @POST("/merchant/change_relation")
    Observable<BaseJson> changeMerchantRelation(@Query("merchantId") int merchantId,
                                                @Query("partnerId") int partnerId);

    /**
     * All three arguments are Integers, so any can be left out with null; a call with all nulls
     * posts no query.
     */
    @POST("/merchant/sure_merchantMove")
    Observable<BaseJson> confirmMerchantMove(@Query("merchantId") Integer merchantId,
                                             @Query("merchantPartnerId") Integer merchantPartnerId,
                                             @Query("productId") Integer productId);

    /**
     * Same three optional keys as confirmMerchantMove, posted to the pre-move path.
     */
    @POST("/merchant/sure_pre_merchantMove")
    Observable<BaseJson> confirmPreMerchantMove(@Query("merchantId") Integer merchantId,
                                                @Query("merchantPartnerId") Integer merchantPartnerId,
                                                @Query("productId") Integer productId);

    /**
     * Both ids are ints and always sent.
     */
    @POST("/merchant/cancel_move")
    Observable<BaseJson> cancelMerchantMove(@Query("merchantId") int merchantId,
                                            @Query("merchantMoveId") int merchantMoveId);

    /**
     * Form-encoded with the base64 content in the body, while timestamp, clientFlag and sign go
     * into the query. This method computes nothing itself, so the sign value is whatever the
     * caller supplies, and the Domain-Name header value is fixed as IMAGE.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: IMAGE")
    @POST("/upload_base64")
    Observable<BaseJson> uploadBase64(@Field("content") String content,
                                      @Query("timestamp") String timestamp,
                                      @Query("clientFlag") String clientFlag,
                                      @Query("sign") String sign);

    /**
     * The image string is a form field in the body, and side stays in the URL query.
     */
    @FormUrlEncoded
    @POST("/common/basic_auth_photo")
    Observable<BaseJson> uploadBasicAuthPhoto(@Field("imageBase64Url") String imageBase64Url,
                                              @Query("side") String side);

    /**
     * mobile and messageType are both query Strings and dropped when null; messageType is passed
     * as text, not a number.
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptcha(@Query("mobile") String mobile,
                                     @Query("messageType") String messageType);

    /**
     * productId and type are always sent.
     */
    @POST("/product/handle")
    Observable<BaseJson> handleProduct(@Query("productId") int productId,
                                       @Query("type") int type);

    /**
     * The path ends in a slash, and Retrofit keeps it. productIds is a single String, so the list
     * and its order are encoded by the caller, while ruleFlag is always present.
     */
    @POST("/product/setSort/")
    Observable<BaseJson> setProductSort(@Query("ruleFlag") int ruleFlag,
                                        @Query("productIds") String productIds);

    /**
     * No arguments.
     */
    @POST("/product/getPaymentCompanyList")
    Observable<BaseJson> getPaymentCompanyList();

    /**
     * Sends the sign string as a query parameter, dropped when null.
     */
    @POST("product/checkPaymentCompanyBlacklist")
    Observable<BaseJson> checkPaymentCompanyBlacklist(@Query("paymentCompanySign") String paymentCompanySign);

    /**
     * Two always-present paging ints on a path relative to the base URL's path.
     */
    @POST("strategy/get_strategies")
    Observable<BaseJson> listStrategies(@Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    /**
     * One int id, always sent.
     */
    @POST("strategy/get_strategy")
    Observable<BaseJson> getStrategy(@Query("strategyId") int strategyId);

    /**
     * productId is optional; sn is dropped when null, which leaves a request with no machine key.
     */
    @POST("machine/detail")
    Observable<BaseJson> getMachineDetail(@Query("productId") Integer productId,
                                          @Query("sn") String sn);

    /**
     * The serial list goes as one form field in the body rather than the URL, so a long list does
     * not lengthen the request line.
     */
    @FormUrlEncoded
    @POST("machine/getMachine")
    Observable<BaseJson> getMachinesBySns(@Field("sns") String sns);

    /**
     * productTypeId is optional; passing null sends an empty query.
     */
    @POST("machine/machineIndexNew")
    Observable<BaseJson> getMachineIndex(@Query("productTypeId") Integer productTypeId);

    /**
     * Carries the FACE-POS Domain-Name header, as does each face/ call that follows. merchantId is
     * always sent, contractNo, verifyNo and productId only when non-null.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/merchant/elecContract_sign")
    Observable<BaseJson> signFaceElecContract(@Query("merchantId") int merchantId,
                                              @Query("contractNo") String contractNo,
                                              @Query("verifyNo") String verifyNo,
                                              @Query("productId") Integer productId);

    /**
     * Form-encoded: imageUrl is the only body field. merchantId is an optional Integer, while type
     * and productId are ints and always sent.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/merchant/upLoad_image")
    @FormUrlEncoded
    Observable<BaseJson> uploadFaceMerchantImage(@Query("merchantId") Integer merchantId,
                                                 @Query("type") int type,
                                                 @Field("imageUrl") String imageUrl,
                                                 @Query("productId") int productId);

    /**
     * Sends all 23 arguments as query parameters, so the ID-card picture strings and address text
     * all travel in the URL. Only merchantType and productId are primitive; a null merchantId
     * leaves the key out. Keys follow declaration order, so idCardEnd comes before idCardStart.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/merchant/auth_one")
    Observable<BaseJson> authFaceMerchant(@Query("merchantId") Integer merchantId,
                                          @Query("merchantName") String merchantName,
                                          @Query("realname") String realname,
                                          @Query("merchantType") int merchantType,
                                          @Query("licenseNo") String licenseNo,
                                          @Query("licenseStartDt") String licenseStartDt,
                                          @Query("licenseExpireDt") String licenseExpireDt,
                                          @Query("idCard") String idCard,
                                          @Query("idCardEnd") String idCardEnd,
                                          @Query("idCardStart") String idCardStart,
                                          @Query("contactAddr") String contactAddr,
                                          @Query("business") String business,
                                          @Query("provCd") String provCd,
                                          @Query("cityCd") String cityCd,
                                          @Query("countyCd") String countyCd,
                                          @Query("licRegisAddr") String licRegisAddr,
                                          @Query("businessStrName") String businessStrName,
                                          @Query("cityStrName") String cityStrName,
                                          @Query("idCardPic0") String idCardPic0,
                                          @Query("idCardPic1") String idCardPic1,
                                          @Query("idCardPic2") String idCardPic2,
                                          @Query("shortName") String shortName,
                                          @Query("productId") int productId);

    /**
     * The 19 arguments include a Common-suffixed copy of the bank fields (bank type, issuing bank,
     * inter-bank number and name, account name and number). acntType, acntArtifFlag and productId
     * are always sent, and every String, including vcode and machineSns, is dropped when null.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/merchant/auth_save")
    Observable<BaseJson> saveFaceMerchantAuth(@Query("merchantId") Integer merchantId,
                                              @Query("acntType") int acntType,
                                              @Query("bankType") String bankType,
                                              @Query("interBankNo") String interBankNo,
                                              @Query("issBankNm") String issBankNm,
                                              @Query("acntNm") String acntNm,
                                              @Query("acntNo") String acntNo,
                                              @Query("acntArtifFlag") int acntArtifFlag,
                                              @Query("mobile") String mobile,
                                              @Query("vcode") String vcode,
                                              @Query("interBankNoStrName") String interBankNoStrName,
                                              @Query("machineSns") String machineSns,
                                              @Query("bankTypeCommon") String bankTypeCommon,
                                              @Query("issBankNmCommon") String issBankNmCommon,
                                              @Query("interBankNoCommon") String interBankNoCommon,
                                              @Query("interBankNoCommonStrName") String interBankNoCommonStrName,
                                              @Query("acntNmCommon") String acntNmCommon,
                                              @Query("acntNoCommon") String acntNoCommon,
                                              @Query("productId") int productId);

    /**
     * merchantId is an int here, so it is always sent, unlike the auth calls where it is an
     * optional Integer. Each of the fourteen picture Strings goes into the query and is omitted
     * when null.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/merchant/save_upload")
    Observable<BaseJson> saveFaceMerchantUpload(@Query("merchantId") int merchantId,
                                                @Query("licensePic") String licensePic,
                                                @Query("idCardPic0") String idCardPic0,
                                                @Query("idCardPic1") String idCardPic1,
                                                @Query("shopFront") String shopFront,
                                                @Query("shopDoorway") String shopDoorway,
                                                @Query("priIdCardPic0") String priIdCardPic0,
                                                @Query("priIdCardPic1") String priIdCardPic1,
                                                @Query("acntBankCardPic") String acntBankCardPic,
                                                @Query("acntNoSelfPic") String acntNoSelfPic,
                                                @Query("openLicensePic") String openLicensePic,
                                                @Query("idCardPic2") String idCardPic2,
                                                @Query("enterpriseProvePic") String enterpriseProvePic,
                                                @Query("agreement") String agreement,
                                                @Query("addDataPic") String addDataPic,
                                                @Query("productId") int productId);

    /**
     * keyword is optional, and the paging pair and productId are always present.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/machine/bind_list")
    Observable<BaseJson> listFaceBoundMachines(@Query("keyword") String keyword,
                                               @Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize,
                                               @Query("productId") int productId);

    /**
     * merchantId is required, machineSn and productId are dropped when null.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/machine/bind")
    Observable<BaseJson> bindFaceMachine(@Query("merchantId") int merchantId,
                                         @Query("machineSn") String machineSn,
                                         @Query("productId") Integer productId);

    /**
     * The single int productId is always sent.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/merchant/count_pend")
    Observable<BaseJson> countFacePendingMerchants(@Query("productId") int productId);

    /**
     * Both ids are ints and always sent.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/merchant/details")
    Observable<BaseJson> getFaceMerchantDetails(@Query("merchantId") int merchantId,
                                                @Query("productId") int productId);

    /**
     * No arguments besides the fixed Domain-Name header.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/merchant/addType")
    Observable<BaseJson> getFaceMerchantTypes();

    /**
     * status is an Integer, so a null lists without a status filter; keyword likewise.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/merchant/list")
    Observable<BaseJson> listFaceMerchants(@Query("keyword") String keyword,
                                           @Query("status") Integer status,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize,
                                           @Query("productId") int productId);

    /**
     * Both ids are always sent.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/merchant/delete")
    Observable<BaseJson> deleteFaceMerchant(@Query("merchantId") int merchantId,
                                            @Query("productId") int productId);

    /**
     * bankCode and keyword are dropped when null, and the paging pair is always present.
     */
    @Headers("Domain-Name: FACE-POS")
    @POST("face/branchBank/list")
    Observable<BaseJson> listFaceBranchBanks(@Query("bankCode") String bankCode,
                                             @Query("keyword") String keyword,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize);

    /**
     * Same keys as authFaceMerchant plus mcc and mccStrName, giving 25 query parameters, all in
     * the URL. The Domain-Name header is MIND-POS and the path prefix is fy/.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/merchant/auth_one")
    Observable<BaseJson> authMindMerchant(@Query("merchantId") Integer merchantId,
                                          @Query("merchantName") String merchantName,
                                          @Query("realname") String realname,
                                          @Query("merchantType") int merchantType,
                                          @Query("licenseNo") String licenseNo,
                                          @Query("licenseStartDt") String licenseStartDt,
                                          @Query("licenseExpireDt") String licenseExpireDt,
                                          @Query("idCard") String idCard,
                                          @Query("idCardEnd") String idCardEnd,
                                          @Query("idCardStart") String idCardStart,
                                          @Query("contactAddr") String contactAddr,
                                          @Query("business") String business,
                                          @Query("provCd") String provCd,
                                          @Query("cityCd") String cityCd,
                                          @Query("countyCd") String countyCd,
                                          @Query("licRegisAddr") String licRegisAddr,
                                          @Query("businessStrName") String businessStrName,
                                          @Query("cityStrName") String cityStrName,
                                          @Query("idCardPic0") String idCardPic0,
                                          @Query("idCardPic1") String idCardPic1,
                                          @Query("idCardPic2") String idCardPic2,
                                          @Query("mcc") String mcc,
                                          @Query("mccStrName") String mccStrName,
                                          @Query("shortName") String shortName,
                                          @Query("productId") int productId);

    /**
     * Same 19 keys as saveFaceMerchantAuth, sent with the MIND-POS header to the fy/ path; only
     * acntType, acntArtifFlag and productId are always present.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/merchant/auth_save")
    Observable<BaseJson> saveMindMerchantAuth(@Query("merchantId") Integer merchantId,
                                              @Query("acntType") int acntType,
                                              @Query("bankType") String bankType,
                                              @Query("interBankNo") String interBankNo,
                                              @Query("issBankNm") String issBankNm,
                                              @Query("acntNm") String acntNm,
                                              @Query("acntNo") String acntNo,
                                              @Query("acntArtifFlag") int acntArtifFlag,
                                              @Query("mobile") String mobile,
                                              @Query("vcode") String vcode,
                                              @Query("interBankNoStrName") String interBankNoStrName,
                                              @Query("machineSns") String machineSns,
                                              @Query("bankTypeCommon") String bankTypeCommon,
                                              @Query("issBankNmCommon") String issBankNmCommon,
                                              @Query("interBankNoCommon") String interBankNoCommon,
                                              @Query("interBankNoCommonStrName") String interBankNoCommonStrName,
                                              @Query("acntNmCommon") String acntNmCommon,
                                              @Query("acntNoCommon") String acntNoCommon,
                                              @Query("productId") int productId);

    /**
     * Same 16 keys as saveFaceMerchantUpload under the MIND-POS header; merchantId and productId
     * are always sent.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/merchant/save_upload")
    Observable<BaseJson> saveMindMerchantUpload(@Query("merchantId") int merchantId,
                                                @Query("licensePic") String licensePic,
                                                @Query("idCardPic0") String idCardPic0,
                                                @Query("idCardPic1") String idCardPic1,
                                                @Query("shopFront") String shopFront,
                                                @Query("shopDoorway") String shopDoorway,
                                                @Query("priIdCardPic0") String priIdCardPic0,
                                                @Query("priIdCardPic1") String priIdCardPic1,
                                                @Query("acntBankCardPic") String acntBankCardPic,
                                                @Query("acntNoSelfPic") String acntNoSelfPic,
                                                @Query("openLicensePic") String openLicensePic,
                                                @Query("idCardPic2") String idCardPic2,
                                                @Query("enterpriseProvePic") String enterpriseProvePic,
                                                @Query("agreement") String agreement,
                                                @Query("addDataPic") String addDataPic,
                                                @Query("productId") int productId);

    /**
     * Form-encoded, with imageUrl in the body and the rest in the query, matching
     * uploadFaceMerchantImage.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/merchant/upLoad_image")
    @FormUrlEncoded
    Observable<BaseJson> uploadMindMerchantImage(@Query("merchantId") Integer merchantId,
                                                 @Query("type") int type,
                                                 @Field("imageUrl") String imageUrl,
                                                 @Query("productId") int productId);

    /**
     * Unlike listFaceBoundMachines, there is no productId argument, so this request never carries
     * that key.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/machine/bind_list")
    Observable<BaseJson> listMindBoundMachines(@Query("keyword") String keyword,
                                               @Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize);

    /**
     * Sends only merchantId and machineSn, with no productId, unlike bindFaceMachine.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/machine/bind")
    Observable<BaseJson> bindMindMachine(@Query("merchantId") int merchantId,
                                         @Query("machineSn") String machineSn);

    /**
     * No arguments, where the face and HF counterparts take a productId.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/merchant/count_pend")
    Observable<BaseJson> countMindPendingMerchants();

    /**
     * Both ids are ints and always sent.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/merchant/details")
    Observable<BaseJson> getMindMerchantDetails(@Query("merchantId") int merchantId,
                                                @Query("productId") int productId);

    /**
     * No arguments besides the MIND-POS header.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/merchant/addType")
    Observable<BaseJson> getMindMerchantTypes();

    /**
     * keyword and status are optional, and pageNum, pageSize and productId are always sent.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/merchant/list")
    Observable<BaseJson> listMindMerchants(@Query("keyword") String keyword,
                                           @Query("status") Integer status,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize,
                                           @Query("productId") int productId);

    /**
     * Both ids are always sent.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/merchant/delete")
    Observable<BaseJson> deleteMindMerchant(@Query("merchantId") int merchantId,
                                            @Query("productId") int productId);

    /**
     * bankCode and keyword are dropped when null; the paging pair is always present.
     */
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/branchBank/list")
    Observable<BaseJson> listMindBranchBanks(@Query("bankCode") String bankCode,
                                             @Query("keyword") String keyword,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize);

    /**
     * Form-encoded: the three picture ids and three picture URLs are body fields, while merchant,
     * area, MCC and ID-card text stay in the query. productId is the only primitive, so a call
     * with everything else null still sends productId.
     */
    @Headers("Domain-Name: HF-POS")
    @POST("hf/merchant/auth_one")
    @FormUrlEncoded
    Observable<BaseJson> authHfMerchantOne(@Query("merchantId") Integer merchantId,
                                           @Query("merchantName") String merchantName,
                                           @Query("provCode") String provCode,
                                           @Query("cityCode") String cityCode,
                                           @Query("areaName") String areaName,
                                           @Query("mccName") String mccName,
                                           @Query("mcc") String mcc,
                                           @Query("realname") String realname,
                                           @Query("idCard") String idCard,
                                           @Query("idCardStart") String idCardStart,
                                           @Query("idCardEnd") String idCardEnd,
                                           @Field("idCardPic0Id") String idCardPic0Id,
                                           @Field("idCardPic1Id") String idCardPic1Id,
                                           @Field("idCardPic2Id") String idCardPic2Id,
                                           @Field("idCardPic0Url") String idCardPic0Url,
                                           @Field("idCardPic1Url") String idCardPic1Url,
                                           @Field("idCardPic2Url") String idCardPic2Url,
                                           @Query("productId") int productId);

    /**
     * Not form-encoded, so settlementPicId and settlementPicUrl go into the URL query, unlike the
     * picture fields of authHfMerchantOne. productId is always sent and each String is dropped
     * when null.
     */
    @Headers("Domain-Name: HF-POS")
    @POST("hf/merchant/auth_save")
    Observable<BaseJson> saveHfMerchantAuth(@Query("merchantId") Integer merchantId,
                                            @Query("bankProCode") String bankProCode,
                                            @Query("bankCityCode") String bankCityCode,
                                            @Query("bankAreaName") String bankAreaName,
                                            @Query("bankName") String bankName,
                                            @Query("bankCode") String bankCode,
                                            @Query("branchName") String branchName,
                                            @Query("branchCode") String branchCode,
                                            @Query("cardNo") String cardNo,
                                            @Query("settlementName") String settlementName,
                                            @Query("settlementPicId") String settlementPicId,
                                            @Query("settlementPicUrl") String settlementPicUrl,
                                            @Query("mobile") String mobile,
                                            @Query("vcode") String vcode,
                                            @Query("productId") int productId);

    /**
     * The single productId is always sent.
     */
    @Headers("Domain-Name: HF-POS")
    @POST("hf/merchant/count_pend")
    Observable<BaseJson> countHfPendingMerchants(@Query("productId") int productId);

    /**
     * Builds the same request as getHfMerchantDetails: same header, path and keys.
     */
    @Headers("Domain-Name: HF-POS")
    @POST("hf/merchant/details")
    Observable<BaseJson> getHfMerchantInfo(@Query("merchantId") int merchantId,
                                           @Query("productId") int productId);

    /**
     * status and keyword are optional filters; the paging pair and productId are always present.
     */
    @Headers("Domain-Name: HF-POS")
    @POST("hf/merchant/list")
    Observable<BaseJson> listHfMerchants(@Query("keyword") String keyword,
                                         @Query("status") Integer status,
                                         @Query("pageNum") int pageNum,
                                         @Query("pageSize") int pageSize,
                                         @Query("productId") int productId);

    /**
     * Both ids are always sent.
     */
    @Headers("Domain-Name: HF-POS")
    @POST("hf/merchant/delete")
    Observable<BaseJson> deleteHfMerchant(@Query("merchantId") int merchantId,
                                          @Query("productId") int productId);

    /**
     * All four lookup Strings are dropped when null, while productId is always sent.
     */
    @Headers("Domain-Name: HF-POS")
    @POST("hf/common/branch_list")
    Observable<BaseJson> listHfBranches(@Query("bankCode") String bankCode,
                                        @Query("bankProCode") String bankProCode,
                                        @Query("bankCityCode") String bankCityCode,
                                        @Query("branchName") String branchName,
                                        @Query("productId") int productId);

    /**
     * The base64 image goes in the form body, and productId stays in the query.
     */
    @Headers("Domain-Name: HF-POS")
    @FormUrlEncoded
    @POST("hf/common/upload_img")
    Observable<BaseJson> uploadHfImage(@Field("base64Str") String base64Str,
                                       @Query("productId") int productId);

    /**
     * keyword is optional; pageNum, pageSize and productId are always present.
     */
    @Headers("Domain-Name: HF-POS")
    @POST("hf/machine/bind_list")
    Observable<BaseJson> listHfBoundMachines(@Query("keyword") String keyword,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("productId") int productId);

    /**
     * merchantId and productId are always sent; machineSn is dropped when null.
     */
    @Headers("Domain-Name: HF-POS")
    @POST("hf/machine/bind")
    Observable<BaseJson> bindHfMachine(@Query("merchantId") int merchantId,
                                       @Query("machineSn") String machineSn,
                                       @Query("productId") int productId);

    /**
     * Same header, path and keys as getHfMerchantInfo, so either method sends the same request.
     */
    @Headers("Domain-Name: HF-POS")
    @POST("hf/merchant/details")
    Observable<BaseJson> getHfMerchantDetails(@Query("merchantId") int merchantId,
                                              @Query("productId") int productId);

    /**
     * Form-encoded: the three idCardPic values are body fields and everything else is a query
     * parameter. There is no productId here; machineSn, like every other argument, is dropped when
     * null.
     */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/merchant/auth_one")
    @FormUrlEncoded
    Observable<BaseJson> authHkMerchantOne(@Query("merchantId") Integer merchantId,
                                           @Query("merchantName") String merchantName,
                                           @Query("idCard") String idCard,
                                           @Query("idCardStart") String idCardStart,
                                           @Query("idCardEnd") String idCardEnd,
                                           @Query("provCode") String provCode,
                                           @Query("cityCode") String cityCode,
                                           @Query("areaCode") String areaCode,
                                           @Query("address") String address,
                                           @Query("bizScope") String bizScope,
                                           @Query("mcc") String mcc,
                                           @Query("mccType") String mccType,
                                           @Query("customMccType") String customMccType,
                                           @Field("idCardPic0") String idCardPic0,
                                           @Field("idCardPic1") String idCardPic1,
                                           @Field("idCardPic2") String idCardPic2,
                                           @Query("addressName") String addressName,
                                           @Query("machineSn") String machineSn);

    /**
     * Sends both mobile and bankMobile as separate keys; every argument is boxed, so a call with
     * all nulls posts no query.
     */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/merchant/auth_save")
    Observable<BaseJson> saveHkMerchantAuth(@Query("merchantId") Integer merchantId,
                                            @Query("cardNo") String cardNo,
                                            @Query("bankName") String bankName,
                                            @Query("bankProCode") String bankProCode,
                                            @Query("bankCityCode") String bankCityCode,
                                            @Query("bankAddressName") String bankAddressName,
                                            @Query("mobile") String mobile,
                                            @Query("bankMobile") String bankMobile,
                                            @Query("vcode") String vcode,
                                            @Query("machineSn") String machineSn);

    /** Step one of the three-step merchant form (status 2 when a machine is bound, else 1). */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/merchant/save_basic")
    Observable<BaseJson> saveHkMerchantBasic(@Query("merchantId") Integer merchantId,
                                             @Query("merchantName") String merchantName,
                                             @Query("idCard") String idCard,
                                             @Query("idCardEnd") String idCardEnd,
                                             @Query("provCode") String provCode,
                                             @Query("cityCode") String cityCode,
                                             @Query("areaCode") String areaCode,
                                             @Query("address") String address,
                                             @Query("bizScope") String bizScope,
                                             @Query("mcc") String mcc,
                                             @Query("mccType") String mccType,
                                             @Query("customMccType") String customMccType,
                                             @Query("idCardPic0") String idCardPic0,
                                             @Query("idCardPic1") String idCardPic1,
                                             @Query("addressName") String addressName,
                                             @Query("realname") String realname,
                                             @Query("status") int status,
                                             @Query("machineSn") String machineSns);

    /** The licence (sign) step of the three-step merchant form. */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/merchant/save_license")
    Observable<BaseJson> saveHkMerchantLicense(@Query("merchantId") Integer merchantId,
                                               @Query("licenseType") Integer licenseType,
                                               @Query("licenseCode") String licenseCode,
                                               @Query("licenseValidity") String licenseValidity,
                                               @Query("licensePic") String licensePic,
                                               @Query("licenseHandPic") String licenseHandPic,
                                               @Query("licensePlace0") String licensePlace0,
                                               @Query("licensePlace1") String licensePlace1,
                                               @Query("imgPosPosition") String imgPosPosition,
                                               @Query("imgDoorPhoto") String imgDoorPhoto,
                                               @Query("imgOtherPicturesOne") String imgOtherPicturesOne,
                                               @Query("machineSn") String machineSns,
                                               @Query("mobile") String mobile,
                                               @Query("vcode") String vcode);

    /** The settlement (payment) step of the three-step merchant form. */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/merchant/save_settlement")
    Observable<BaseJson> saveHkMerchantSettlement(@Query("merchantId") Integer merchantId,
                                                  @Query("settlementType") Integer settlementType,
                                                  @Query("isSelfSettlement") Integer isSelfSettlement,
                                                  @Query("cardNo") String cardNo,
                                                  @Query("cardNoEnd") String cardNoEnd,
                                                  @Query("settlementName") String settlementName,
                                                  @Query("bankCode") String bankCode,
                                                  @Query("bankName") String bankName,
                                                  @Query("bankSubBranch") String bankSubBranch,
                                                  @Query("bankProCode") String bankProCode,
                                                  @Query("bankCityCode") String bankCityCode,
                                                  @Query("bankAreaCode") String bankAreaCode,
                                                  @Query("bankMobile") String bankMobile,
                                                  @Query("settlementVoucherPic") String settlementVoucherPic,
                                                  @Query("settlementPic") String settlementPic,
                                                  @Query("bankAddressName") String bankAddressName,
                                                  @Query("bankLinkNo") String bankLinkNo);

    /** A picture of the merchant form, base64 in the form body; the ID card sides (9528, 9529) come back recognised. */
    @Headers("Domain-Name: HK-POS")
    @FormUrlEncoded
    @POST("hk/merchant/upload")
    Observable<BaseJson> uploadHkMerchantImage(@Field("content") String content, @Query("type") int type);

    /**
     * No arguments besides the HK-POS header.
     */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/merchant/count_pend")
    Observable<BaseJson> countHkPendingMerchants();

    /**
     * merchantId is the only key; there is no productId on the HK calls.
     */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/merchant/details")
    Observable<BaseJson> getHkMerchantDetails(@Query("merchantId") int merchantId);

    /**
     * status and keyword are optional; pageNum and pageSize are always sent.
     */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/merchant/list")
    Observable<BaseJson> listHkMerchants(@Query("keyword") String keyword,
                                         @Query("status") Integer status,
                                         @Query("pageNum") int pageNum,
                                         @Query("pageSize") int pageSize);

    /**
     * Sends only the int merchantId.
     */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/merchant/delete")
    Observable<BaseJson> deleteHkMerchant(@Query("merchantId") int merchantId);

    /**
     * No arguments besides the header.
     */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/merchant/addType")
    Observable<BaseJson> getHkMerchantTypes();

    /**
     * merchantId is an Integer here, so the list can be asked for without naming a merchant; the
     * paging pair is always present.
     */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/machine/bind_list")
    Observable<BaseJson> listHkBoundMachines(@Query("merchantId") Integer merchantId,
                                             @Query("keyword") String keyword,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize);

    /**
     * Both arguments are required by type, but machineSn is still dropped when null.
     */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/machine/bind")
    Observable<BaseJson> bindHkMachine(@Query("merchantId") int merchantId,
                                       @Query("machineSn") String machineSn);

    /**
     * Form-encoded, with only idCardPic0 and idCardPic1 in the body. The query keys match
     * saveHkMerchantBasic except that merchantType is sent where that method sends status, and
     * there is no idCardPic2 as in authHkMerchantOne.
     */
    @Headers("Domain-Name: HK-POS")
    @FormUrlEncoded
    @POST("hk/merchant/auth_enterprise_one")
    Observable<BaseJson> authHkEnterpriseOne(@Query("merchantId") Integer merchantId,
                                             @Query("merchantName") String merchantName,
                                             @Query("idCard") String idCard,
                                             @Query("idCardEnd") String idCardEnd,
                                             @Query("provCode") String provCode,
                                             @Query("cityCode") String cityCode,
                                             @Query("areaCode") String areaCode,
                                             @Query("address") String address,
                                             @Query("bizScope") String bizScope,
                                             @Query("mcc") String mcc,
                                             @Query("mccType") String mccType,
                                             @Query("customMccType") String customMccType,
                                             @Field("idCardPic0") String idCardPic0,
                                             @Field("idCardPic1") String idCardPic1,
                                             @Query("addressName") String addressName,
                                             @Query("realname") String realname,
                                             @Query("merchantType") int merchantType,
                                             @Query("machineSn") String machineSn);

    /**
     * Uses the same keys as saveHkMerchantSettlement, but here settlementVoucherPic and
     * settlementPic are form fields in the body rather than query parameters.
     */
    @Headers("Domain-Name: HK-POS")
    @FormUrlEncoded
    @POST("hk/merchant/auth_enterprise_two")
    Observable<BaseJson> authHkEnterpriseTwo(@Query("merchantId") Integer merchantId,
                                             @Query("settlementType") Integer settlementType,
                                             @Query("isSelfSettlement") Integer isSelfSettlement,
                                             @Query("cardNo") String cardNo,
                                             @Query("cardNoEnd") String cardNoEnd,
                                             @Query("settlementName") String settlementName,
                                             @Query("bankCode") String bankCode,
                                             @Query("bankName") String bankName,
                                             @Query("bankSubBranch") String bankSubBranch,
                                             @Query("bankProCode") String bankProCode,
                                             @Query("bankCityCode") String bankCityCode,
                                             @Query("bankAreaCode") String bankAreaCode,
                                             @Query("bankMobile") String bankMobile,
                                             @Field("settlementVoucherPic") String settlementVoucherPic,
                                             @Field("settlementPic") String settlementPic,
                                             @Query("bankAddressName") String bankAddressName,
                                             @Query("bankLinkNo") String bankLinkNo);

    /**
     * Uses the same keys as saveHkMerchantLicense, but the seven picture values go in the form
     * body, while the licence code, validity, machineSn, mobile and vcode stay in the query.
     */
    @Headers("Domain-Name: HK-POS")
    @FormUrlEncoded
    @POST("hk/merchant/auth_enterprise_save")
    Observable<BaseJson> saveHkEnterpriseAuth(@Query("merchantId") Integer merchantId,
                                              @Query("licenseType") Integer licenseType,
                                              @Query("licenseCode") String licenseCode,
                                              @Query("licenseValidity") String licenseValidity,
                                              @Field("licensePic") String licensePic,
                                              @Field("licenseHandPic") String licenseHandPic,
                                              @Field("licensePlace0") String licensePlace0,
                                              @Field("licensePlace1") String licensePlace1,
                                              @Field("imgPosPosition") String imgPosPosition,
                                              @Field("imgDoorPhoto") String imgDoorPhoto,
                                              @Field("imgOtherPicturesOne") String imgOtherPicturesOne,
                                              @Query("machineSn") String machineSn,
                                              @Query("mobile") String mobile,
                                              @Query("vcode") String vcode);

    /**
     * Carries the GT-POS header like the other gt/ calls, and the path segment is spelled
     * oneSubmint. type is an optional Integer while productId is always sent, and the three
     * picture Strings are query parameters.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/oneSubmint")
    Observable<BaseJson> submitGtMerchantStepOne(@Query("merchantId") Integer merchantId,
                                                 @Query("type") Integer type,
                                                 @Query("mobile") String mobile,
                                                 @Query("name") String name,
                                                 @Query("storeName") String storeName,
                                                 @Query("mccName") String mccName,
                                                 @Query("mccNo") String mccNo,
                                                 @Query("provNo") String provNo,
                                                 @Query("cityNo") String cityNo,
                                                 @Query("countyNo") String countyNo,
                                                 @Query("areaName") String areaName,
                                                 @Query("address") String address,
                                                 @Query("idCardFront4") String idCardFront4,
                                                 @Query("idCardBack5") String idCardBack5,
                                                 @Query("idCardHandImg13") String idCardHandImg13,
                                                 @Query("realname") String realname,
                                                 @Query("idCard") String idCard,
                                                 @Query("idCardStart") String idCardStart,
                                                 @Query("idCardEnd") String idCardEnd,
                                                 @Query("productId") int productId);

    /**
     * settleType and isSelfSettle are ints and always sent; the Pub-suffixed settlement keys are a
     * second set of the same fields, each dropped when null.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/twoSubmint")
    Observable<BaseJson> submitGtMerchantStepTwo(@Query("merchantId") Integer merchantId,
                                                 @Query("settleActName") String settleActName,
                                                 @Query("settleActNo") String settleActNo,
                                                 @Query("bankNo") String bankNo,
                                                 @Query("bankName") String bankName,
                                                 @Query("settleType") int settleType,
                                                 @Query("isSelfSettle") int isSelfSettle,
                                                 @Query("settleIdCard") String settleIdCard,
                                                 @Query("settleIdCardStart") String settleIdCardStart,
                                                 @Query("settleIdCardEnd") String settleIdCardEnd,
                                                 @Query("settleActNamePub") String settleActNamePub,
                                                 @Query("settleActNoPub") String settleActNoPub,
                                                 @Query("bankNoPub") String bankNoPub,
                                                 @Query("bankNamePub") String bankNamePub,
                                                 @Query("productId") int productId);

    /**
     * type and productId are always sent, as ints; the licence Strings are optional.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/threeSubmint")
    Observable<BaseJson> submitGtMerchantStepThree(@Query("merchantId") Integer merchantId,
                                                   @Query("type") int type,
                                                   @Query("licenseNo") String licenseNo,
                                                   @Query("licenseName") String licenseName,
                                                   @Query("licenseAddress") String licenseAddress,
                                                   @Query("licenseStart") String licenseStart,
                                                   @Query("licenseEnd") String licenseEnd,
                                                   @Query("productId") int productId);

    /**
     * Sends only the two ids, both ints and always present.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/fourSubmint")
    Observable<BaseJson> submitGtMerchantStepFour(@Query("merchantId") int merchantId,
                                                  @Query("productId") int productId);

    /**
     * keyword and status are optional; pageNum, pageSize and productId are always sent.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/addList")
    Observable<BaseJson> listGtAddedMerchants(@Query("keyword") String keyword,
                                              @Query("status") Integer status,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize,
                                              @Query("productId") int productId);

    /**
     * The single productId is always sent.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/pendCount")
    Observable<BaseJson> countGtPendingMerchants(@Query("productId") int productId);

    /**
     * Both ids are ints and always present.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/addDetails")
    Observable<BaseJson> getGtAddDetails(@Query("merchantId") int merchantId,
                                         @Query("productId") int productId);

    /**
     * Both ids are ints and always present.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/modifyApply")
    Observable<BaseJson> applyGtMerchantModify(@Query("merchantId") int merchantId,
                                               @Query("productId") int productId);

    /**
     * selTrmNumFlag, trmNum and selTypeFlag are ints and always sent, so a 0 flag is posted
     * explicitly. name, storeName and the three picture Strings are query parameters dropped when
     * null.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/modifySubmit")
    Observable<BaseJson> submitGtModify(@Query("merchantId") int merchantId,
                                        @Query("selTrmNumFlag") int selTrmNumFlag,
                                        @Query("trmNum") int trmNum,
                                        @Query("selTypeFlag") int selTypeFlag,
                                        @Query("name") String name,
                                        @Query("storeName") String storeName,
                                        @Query("doorImg6") String doorImg6,
                                        @Query("placeImg7") String placeImg7,
                                        @Query("checkOutImg8") String checkOutImg8,
                                        @Query("productId") int productId);

    /**
     * Both ids are always sent.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/querySign")
    Observable<BaseJson> queryGtSign(@Query("merchantId") int merchantId,
                                     @Query("productId") int productId);

    /**
     * Same two keys as queryGtSign, posted to the sendSign path.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/sendSign")
    Observable<BaseJson> sendGtSign(@Query("merchantId") int merchantId,
                                    @Query("productId") int productId);

    /**
     * The single productId is always sent.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/addType")
    Observable<BaseJson> getGtMerchantTypes(@Query("productId") int productId);

    /**
     * type and productId are ints and always sent.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/searchMcc")
    Observable<BaseJson> searchGtMcc(@Query("type") int type,
                                     @Query("productId") int productId);

    /**
     * branchName is dropped when null; the paging pair and productId are always present.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/searchBank")
    Observable<BaseJson> searchGtBanks(@Query("branchName") String branchName,
                                       @Query("pageNum") int pageNum,
                                       @Query("pageSize") int pageSize,
                                       @Query("productId") int productId);

    /**
     * Both ids are always sent.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/getMerchantSn")
    Observable<BaseJson> getGtMerchantSn(@Query("merchantId") int merchantId,
                                         @Query("productId") int productId);

    /**
     * Form-encoded with imgBase64 as the only body field, while merchantId, imgType and productId
     * go in the query. imgType is a String, so the caller's text is sent as given.
     */
    @Headers("Domain-Name: GT-POS")
    @FormUrlEncoded
    @POST("gt/merchantAdd/uploadImg")
    Observable<BaseJson> uploadGtImage(@Query("merchantId") int merchantId,
                                       @Query("imgType") String imgType,
                                       @Field("imgBase64") String imgBase64,
                                       @Query("productId") int productId);

    /**
     * Both ids are always sent.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/delete")
    Observable<BaseJson> deleteGtMerchant(@Query("merchantId") int merchantId,
                                          @Query("productId") int productId);

    /**
     * The single productId is always sent.
     */
    @Headers("Domain-Name: GT-POS")
    @POST("gt/merchantAdd/allArea")
    Observable<BaseJson> getGtAllAreas(@Query("productId") int productId);

}
