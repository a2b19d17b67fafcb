/*
 * Connects the remote ZalneTiaService, the local LiquidDatabase and the TokenStore for the
 * signed-in user's account. Most calls read the stored User row for its userId, phone, birthday
 * and culture, build a request, call the server, and then merge the returned UserModel back into
 * that row through the private save steps, which also replace the consent and group tables.
 * Sign-up must run in order: initializeApp creates the row, sendPinToUser fills in the phone and
 * birthday, and registerUserWithPin reads them and stores the session tokens. logout clears the
 * database, deletes the token on the server and resets the token store. The companion exposes the
 * same steps as static members.
 */
package com.zalnetia.core.repository

import androidx.lifecycle.LiveData
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.api.models.Token
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.DeleteTokenRequest
import com.zalnetia.api.models.request.RegisterDeviceRequest
import com.zalnetia.api.models.request.RegisterUserWithPinRequest
import com.zalnetia.api.models.request.UpdateUserPageRequest
import com.zalnetia.api.models.request.UpdateUserProfileRequest
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest
import com.zalnetia.api.models.request.UpdateUserStoresRequest
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.api.models.response.RegisterDeviceResponse
import com.zalnetia.api.models.response.SendPinResponse
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.Group
import com.zalnetia.core.db.model.Term
import com.zalnetia.core.db.model.User
import com.zalnetia.core.db.model.toConsent
import com.zalnetia.core.db.model.toConsentList
import com.zalnetia.core.db.model.toGroup
import com.zalnetia.core.db.model.toUser
import com.zalnetia.core.db.model.getIdMaster
import com.zalnetia.core.utils.objects.CoreDates
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.api.TokenStore

/**
 * Holds the three collaborators. The companion's static helpers reach these private members
 * through a passed-in instance.
 */
class AuthRepository(
    private var service: ZalneTiaService,
    private var database: LiquidDatabase,
    private var tokenManager: TokenStore
) {
    /**
     * Fetched once, when the repository is built. Some methods below call database.authDao() again
     * instead; both are used to read and write the same user row.
     */
    private val authDao = database.authDao()

    /**
     * Each read of this property calls the DAO again, so each access hands out a new Flowable.
     */
    val userProfile: Flowable<User>
        get() = authDao.currentUser()

    /**
     * On success, saveInitialUser wipes the user table and stores a row that holds only the
     * server's userId. sendPinToUser and registerUserWithPin later look up that row, so this call
     * has to come first.
     */
    fun initializeApp(deviceId: String, lang: String): Single<InitializeAppResponse> =
        service.initializeApp(deviceId, lang)
            .doOnSuccess { it.saveInitialUser() }

    /**
     * Makes the same server call, but ignoreInitializeResponse stores nothing, so the local user
     * row stays as it was.
     */
    fun initializeConsents(deviceId: String, lang: String): Single<InitializeAppResponse> =
        service.initializeApp(deviceId, lang)
            .doOnSuccess { it.ignoreInitializeResponse() }

    /**
     * After the PIN is sent, the phone and birthday are written onto the stored row and the row is
     * marked unauthorized. If initializeApp has not created a row for userId, the !! inside
     * doOnSuccess throws and the Single ends in an error.
     */
    fun sendPinToUser(userId: String, phoneNumber: String, birthday: Long): Single<SendPinResponse> =
        service.sendPinToUser(userId, phoneNumber)
            .doOnSuccess { it.updateUserAfterPinSent(userId, phoneNumber, birthday) }

    /**
     * The phone and birthday in the request come from the stored row, not from the arguments. The
     * store list is built as follows: a null storeId sends an empty list, and a storeId of 5 sends
     * [5].
     */
    fun registerUserWithPin(userId: String, pin: String, lang: String, consentId: Long, storeId: Long? = null): Single<UserModel> =
        authDao.getSingleByUserId(userId)
            .flatMap { user ->
                service.registerUserWithPin(
                    RegisterUserWithPinRequest(
                        userId = userId,
                        pin = pin,
                        msn = user.phoneNumber,
                        dateOfBirth = CoreDates.formatBirthday(user.birthday),
                        culture = lang,
                        approvedConsents = listOf(consentId),
                        // a store id of 0 sends no store list at all
                        selectedPreferredStores = if (storeId == 0L) null else (storeId?.let { listOf(it) } ?: listOf())
                    )
                )
            }
            .doOnSuccess { userModel ->
                tokenManager.saveToken(
                    userModel.accessToken,
                    userModel.refreshToken,
                    userModel.userId,
                    userModel.accessTokenExpiresInSeconds,
                    userModel.deviceId
                )
                // The tokens are saved before this lookup. If the row is missing, the !! fails
                // after the session is already in the TokenStore, and the Single still reports an
                // error.
                val oldUser = authDao.getByUserId(userId)!!
                authDao.updateUser(userModel.toUser(oldUser))
                // Consents are replaced with the server's list. The terms table is then cleared
                // and refilled with one Term made from 0L, the idMaster of that consent list and
                // false.
                database.consentDao().deleteAndInsertInTransaction(userModel.toConsentList())
                database.termsDao().deleteAll()
                database.termsDao().saveTerm(Term(0L, userModel.toConsentList().getIdMaster(), false))
                // Groups are replaced wholesale, so an empty userGroups list leaves the group
                // table empty.
                database.groupDao().deleteAll()
                userModel.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
            }
            .subscribeOn(Schedulers.io())

    /**
     * This overload takes the store id as a String. An empty string sends an empty list, and "42"
     * sends [42]. A non-numeric string makes toLong throw inside flatMap, which turns the Single
     * into an error. Unlike the Long overload, it saves no tokens and leaves the terms table
     * alone.
     */
    fun registerUserWithPin(userId: String, pin: String, lang: String, consentId: Long, selectedStoreId: String = ""): Single<UserModel> =
        authDao.getSingleByUserId(userId)
            .flatMap { user ->
                if (selectedStoreId.isNotEmpty()) {
                    listOf(
                        database.storeDao()
                            .loadStoreById(selectedStoreId.toLong())
                            .convertToStoreResponse()
                    )
                }
                service.registerUserWithPin(
                    RegisterUserWithPinRequest(
                        userId = userId,
                        pin = pin,
                        msn = user.phoneNumber,
                        dateOfBirth = CoreDates.formatBirthday(user.birthday),
                        culture = lang,
                        approvedConsents = listOf(consentId),
                        selectedPreferredStores = if (selectedStoreId.isNotEmpty()) listOf(selectedStoreId.toLong()) else listOf()
                    )
                )
            }
            .doOnSuccess { userModel ->
                val oldUser = authDao.getByUserId(userId)!!
                // toUser(oldUser) merges the server model into the stored row, so the result
                // starts from the row's current state.
                authDao.updateUser(userModel.toUser(oldUser))
                database.consentDao().deleteAndInsertInTransaction(userModel.toConsentList())
                database.groupDao().deleteAll()
                userModel.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
            }
            .subscribeOn(Schedulers.io())

    /**
     * Builds the device registration from the stored user. A non-null culture argument replaces
     * the stored culture, and the stored userId must be non-null or the !! fails the Single.
     */
    fun registerDevice(
        deviceToken: String,
        appVersion: String,
        culture: String? = null
    ): Single<RegisterDeviceResponse> =
        database.authDao().getCurrentUser().flatMap {
            service.registerDevice(
                RegisterDeviceRequest(
                    deviceId = it.deviceId,
                    userId = it.userId!!,
                    deviceToken = deviceToken,
                    msn = it.phoneNumber,
                    language = culture ?: it.culture,
                    deviceType = "Android",
                    appVersion = appVersion,
                    notes = ""
                )
            )
        }.subscribeOn(Schedulers.io())

    /**
     * Like the other getters below, each access returns a new query from the DAO.
     */
    val currentUser: Single<User>
        get() = authDao.getCurrentUser()
    val liveCurrentUser: LiveData<User>
        get() = database.authDao().getLiveCurrentUser()
    val unauthorizedUserProfile: Maybe<User>
        get() = authDao.currentUnauthorizedUser()
    /**
     * A single snapshot of the consent table. userConsents below hands out a Flowable instead.
     */
    val userConsentsOnce: Single<List<Consent>>
        get() = database.consentDao().getAll()
    val userConsents: Flowable<List<Consent>>
        get() = database.consentDao().loadAll()
    val userGroups: Flowable<List<Group>>
        get() = database.groupDao().getAll()
    /**
     * Asks the server for the profile each time it is read and derives the idMaster from the
     * response's consent list. Nothing is stored locally.
     */
    val idMasterConsent: Single<Long>
        get() = database.authDao().getCurrentUser()
            .flatMap {
                service.getUserProfile(it.userId!!)
                    .map { response -> response.toConsentList().getIdMaster() }
            }
            .subscribeOn(Schedulers.io())
    val user: Single<User>
        get() = authDao.getUser()

    fun checkCurrentUser(): Maybe<User> = authDao.checkCurrentUser()

    /*
     * The same streams in the call form the Kotlin presenters use (getUserProfile() and so on);
     * Java callers keep the properties' getters.
     */
    @JvmName("userProfileOf") fun getUserProfile() = userProfile
    /**
     * Without the JvmName, each function here would clash on the JVM with the getter its property
     * compiles to (getCurrentUser() for currentUser). Java callers therefore see this one as
     * currentUserOf().
     */
    @JvmName("currentUserOf") fun getCurrentUser() = currentUser
    @JvmName("userConsentsOf") fun getUserConsents() = userConsents
    @JvmName("userGroupsOf") fun getUserGroups() = userGroups
    @JvmName("userOf") fun getUser() = user

    /**
     * Fetches the profile, merges it into the stored row and replaces the groups. It returns the
     * merged User and leaves the consents untouched.
     */
    fun loadUserProfile(): Single<User> =
        database.authDao().getCurrentUser()
            .flatMap { service.getUserProfile(it.userId!!) }
            .map { it.saveUserProfileAndReturn() }
            .subscribeOn(Schedulers.io())

    /**
     * Does the same as loadUserProfile and also replaces the consent table. The returned list is
     * mapped from the response's consents, not read back from the table.
     */
    fun loadUserConsents(): Single<List<Consent>> =
        database.authDao().getCurrentUser()
            .flatMap {
                service.getUserProfile(it.userId!!)
                    .map { response -> response.saveUserAndConsents() }
            }
            .subscribeOn(Schedulers.io())

    /**
     * Works without an existing row. saveUserWithConsents first saves a User holding msn and
     * userId, then reads it back and merges the profile into it.
     */
    fun loadUserConsents(userId: String): Single<List<Consent>> =
        service.getUserProfile(userId)
            .map { data -> data.saveUserWithConsents() }
            .subscribeOn(Schedulers.io())

    /**
     * Builds the request from the stored user, sends it, and on success replaces only the consent
     * table. It emits true on success; any failure arrives as an error, never as false.
     */
    fun updateUserConsents(approvedConsentIds: List<Long>, revokedConsentIds: List<Long>): Single<Boolean> =
        currentUser
            .map { it.buildConsentsRequest(approvedConsentIds, revokedConsentIds) }
            .flatMap { service.updateUserProfile(it) }
            .doOnSuccess { it.saveConsentsModel() }
            .map { true }
            .subscribeOn(Schedulers.io())

    /**
     * The new culture reaches the stored row only through saveCultureModel, which copies it from
     * the server's answer, not from the argument.
     */
    fun updateUserCulture(culture: String): Single<Boolean> =
        currentUser
            .map { it.buildCultureRequest(culture) }
            .flatMap { service.updateUserProfile(it) }
            .doOnSuccess { it.saveCultureModel() }
            .map { true }
            .subscribeOn(Schedulers.io())

    /**
     * The stored row is not changed. Only the group whose id matches groupId is saved from the
     * answer.
     */
    fun updateUserGroup(groupId: String, status: Boolean, otpCode: String): Single<Boolean> =
        currentUser
            .map { it.buildGroupRequest(groupId, status, otpCode) }
            .flatMap { service.updateUserProfile(it) }
            .doOnSuccess { it.saveGroupModel(groupId) }
            .map { true }
            .subscribeOn(Schedulers.io())

    /**
     * A null culture sends an empty list, and "de" sends ["de"]. A non-null newPlateNumber is
     * wrapped in a PlateNumberModel whose other two fields are null, and plateNumber is sent
     * unchanged.
     */
    fun updateUserSmallInfo(
        culture: String?,
        plateNumber: String?,
        newPlateNumber: String? = null,
        birthday: Long? = null
    ): Single<Boolean> =
        currentUser
            .map {
                val plateNumberModel = newPlateNumber?.let { number -> UserModel.PlateNumberModel(null, number, null) }
                val cultures = culture?.let { culture -> listOf(culture) } ?: emptyList()
                // Argument order: the new culture list comes second, the stored culture third,
                // then two empty lists in the fourth and fifth positions.
                UpdateUserSmallInfoRequest(
                    it.userId!!,
                    cultures,
                    it.culture,
                    listOf(),
                    listOf(),
                    plateNumber,
                    plateNumberModel,
                    CoreDates.formatBirthday(birthday)
                )
            }
            .flatMap { service.updateUserSmallInfo(it) }
            .doOnSuccess { it.saveSmallInfoModel() }
            .map { true }
            .subscribeOn(Schedulers.io())

    /**
     * A null userStoresId is passed through to the request as null, not turned into an empty list.
     */
    fun updateUserStores(userStoresId: List<Long>?): Single<Boolean> =
        currentUser
            .map { UpdateUserStoresRequest(it.userId!!, userStoresId) }
            .flatMap { service.updateUserStores(it) }
            .doOnSuccess { it.saveStoresModel() }
            .map { true }
            .subscribeOn(Schedulers.io())

    /**
     * On success the groups are cleared and re-saved. The overload below keeps the existing groups
     * instead.
     */
    fun updateUserProfile(
        firstName: String?, lastName: String?, birthday: Long?,
        culture: String?, phone_number: String?
    ): Single<Boolean> =
        currentUser
            .map {
                // As in updateUserSmallInfo, the stored culture comes before the new culture list,
                // and a null culture gives an empty list.
                UpdateUserPageRequest(
                    it.userId!!,
                    firstName,
                    lastName,
                    CoreDates.formatBirthday(birthday),
                    it.culture,
                    culture?.let { culture -> listOf(culture) } ?: emptyList(),
                    listOf(),
                    listOf(),
                    phone_number
                )
            }
            .flatMap { service.updateUserPage(it) }
            .doOnSuccess { it.saveProfileAndGroupsModel() }
            .map { true }
            .subscribeOn(Schedulers.io())

    /**
     * Also sends externalIdentifiers. Its save step adds the returned groups without deleting the
     * existing ones.
     */
    fun updateUserProfile(
        firstName: String?, lastName: String?, birthday: Long?,
        culture: String?, phone_number: String?, externalIdentifiers: List<UserModel.ExternalIdentifierModel>?
    ): Single<Boolean> =
        currentUser
                .map {
                    UpdateUserPageRequest(
                            it.userId!!,
                            firstName,
                            lastName,
                            CoreDates.formatBirthday(birthday),
                            it.culture,
                            culture?.let { culture -> listOf(culture) } ?: emptyList(),
                            listOf(),
                            listOf(),
                            phone_number,
                            externalIdentifiers
                    )
                }
                .flatMap { service.updateUserPage(it) }
                .doOnSuccess { it.saveProfileModel() }
                .map { true }
                .subscribeOn(Schedulers.io())

    /**
     * The token is read eagerly, when logout() is called, before clearData runs. The delete
     * request therefore uses the session that existed at that moment.
     */
    fun logout(): Completable {
        val token = tokenManager.getToken()
        // If clearData throws, deleteToken is never sent. doFinally still resets the token store
        // on success, on error and on dispose.
        return Single.fromCallable { database.clearData() }
                .flatMapCompletable {
                    service.deleteToken(
                            DeleteTokenRequest(
                                    token.userId, token.deviceId,
                                    token.refreshToken
                            )
                    )
                }
                .doFinally { tokenManager.saveToken("", "", "", 0, "") }
                .subscribeOn(Schedulers.io())
    }

    /*
     * SAVE MODELS
     */
    private fun InitializeAppResponse.saveInitialUser() {
        // Runs in one transaction, so the delete and the insert are applied together.
        database.runInTransaction {
            authDao.deleteAll()
            val user = User(userId = userId)
            authDao.saveUser(user)
        }
    }

    /**
     * Returns Unit and stores nothing.
     */
    private fun InitializeAppResponse.ignoreInitializeResponse() = Unit

    private fun SendPinResponse.updateUserAfterPinSent(
        userId: String,
        phoneNumber: String,
        birthday: Long
    ) {
        // Requires the row that initializeApp created. The !! throws if it is missing.
        val user = authDao.getByUserId(userId)!!
        user.apply {
            authorized = false
            this.phoneNumber = phoneNumber
            this.birthday = birthday
        }
        authDao.updateUser(user)
    }

    /**
     * Returns the merged user after it has been written, so callers get the row as it is now
     * stored.
     */
    private fun UserModel.saveUserProfileAndReturn(): User {
        val oldUser = database.authDao().getByUserId(userId)!!
        return toUser(oldUser).apply {
            database.authDao().updateUser(this)
            database.groupDao().deleteAll()
            userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
        }
    }

    /**
     * Replaces the user row, the groups and the consents. The return value is mapped from the
     * response, not re-read from the database.
     */
    private fun UserModel.saveUserAndConsents(): List<Consent> {
        val oldUser = database.authDao().getByUserId(userId)!!
        val user = toUser(oldUser)
        database.authDao().updateUser(user)

        database.groupDao().deleteAll()
        this.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }

        database.consentDao().deleteAndInsertInTransaction(toConsentList())
        return consents.map { it.toConsent() }
    }

    /**
     * Saves a minimal row first, so that getByUserId on the next lines finds a row even for a
     * userId that was not stored before.
     */
    private fun UserModel.saveUserWithConsents(): List<Consent> {
        val user = User(msn = msn, userId = userId)
        database.authDao().saveUser(user)

        val oldUser = database.authDao().getByUserId(userId)!!
        val newUser = toUser(oldUser)
        database.authDao().updateUser(newUser)

        database.groupDao().deleteAll()
        this.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }

        database.consentDao().deleteAndInsertInTransaction(toConsentList())
        return consents.map { it.toConsent() }
    }

    /**
     * This step is the same as saveStoresModel and saveProfileAndGroupsModel: merge the user,
     * replace the consents, then clear and refill the groups.
     */
    private fun UserModel.saveSmallInfoModel() {
        val oldUser = database.authDao().getByUserId(userId)!!
        authDao.updateUser(this.toUser(oldUser))
        database.consentDao().deleteAndInsertInTransaction(toConsentList())

        database.groupDao().deleteAll()
        this.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
    }

    private fun UserModel.saveStoresModel() {
        val oldUser = database.authDao().getByUserId(userId)!!
        authDao.updateUser(this.toUser(oldUser))
        database.consentDao().deleteAndInsertInTransaction(toConsentList())

        database.groupDao().deleteAll()
        this.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
    }

    private fun UserModel.saveProfileAndGroupsModel() {
        val oldUser = database.authDao().getByUserId(userId)!!
        authDao.updateUser(this.toUser(oldUser))
        database.consentDao().deleteAndInsertInTransaction(toConsentList())

        database.groupDao().deleteAll()
        this.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
    }

    /**
     * Groups are saved without a prior deleteAll, so groups missing from the response stay in the
     * table.
     */
    private fun UserModel.saveProfileModel() {
        val oldUser = database.authDao().getByUserId(userId)!!
        authDao.updateUser(this.toUser(oldUser))
        database.consentDao().deleteAndInsertInTransaction(toConsentList())

        this.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
    }

    /**
     * Only the consent table changes. The user row and the groups are left alone.
     */
    private fun UserModel.saveConsentsModel() {
        database.consentDao().deleteAndInsertInTransaction(toConsentList())
    }

    /**
     * A null culture in the answer is stored as "". The groups are added without clearing the
     * table first, and the consents are replaced.
     */
    private fun UserModel.saveCultureModel() {
        val user = authDao.getByUserId(userId)!!
        user.culture = culture ?: ""
        authDao.updateUser(user)

        this.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
        database.consentDao().deleteAndInsertInTransaction(toConsentList())
    }

    /**
     * If no group matches groupId, nothing is written.
     */
    private fun UserModel.saveGroupModel(groupId: String) {
        this.userGroups
            .find { it.groupId == groupId }
            ?.let { database.groupDao().saveGroup(it.toGroup()) }
    }

    /**
     * The private User builders live here so the static helpers further down can use them without
     * an instance.
     */
    companion object {
    /**
     * status becomes the string "true" or "false". The consent lists are empty, so this request
     * changes only the group membership.
     */
    private fun User.buildGroupRequest(groupId: String, status: Boolean, otpCode: String) =
        UpdateUserProfileRequest(
            userId = userId!!,
            msn = phoneNumber,
            dateOfBirth = CoreDates.formatBirthday(birthday),
            culture = culture,
            approvedConsents = listOf(),
            revokedConsents = listOf(),
            userGroups = listOf(
                UpdateUserProfileRequest.UpdateUserGroupModel(
                    groupId = groupId,
                    isUserMember = status.toString(),
                    userCode = otpCode
                )
            )
        )

    /**
     * Every field except culture is copied from the stored user.
     */
    private fun User.buildCultureRequest(culture: String) = UpdateUserProfileRequest(
        userId = userId!!,
        msn = phoneNumber,
        dateOfBirth = CoreDates.formatBirthday(birthday),
        culture = culture,
        approvedConsents = listOf(),
        revokedConsents = listOf(),
        userGroups = listOf()
    )

    /**
     * Positional arguments: userId, phone, formatted birthday and stored culture, followed by the
     * two consent lists. The group list is empty.
     */
    private fun User.buildConsentsRequest(
        addList: List<Long>,
        removeList: List<Long>
    ): UpdateUserProfileRequest {
        return UpdateUserProfileRequest(
            userId!!,
            phoneNumber,
            CoreDates.formatBirthday(birthday),
            culture,
            approvedConsents = addList,
            revokedConsents = removeList,
            userGroups = listOf()
        )
    }

        /*
         * The steps of the chains above as static members, for the tag-dispatch classes of this
         * package and of app.* that call them by these names. Each hands on to the step it names.
         */
        @JvmStatic fun acknowledgeCultureUpdate(userModel: UserModel) = true
        /**
         * Like its neighbours, this returns true whatever the model holds, matching the .map {
         * true } in the chains above.
         */
        @JvmStatic fun acknowledgeSmallInfoUpdate(userModel: UserModel) = true
        @JvmStatic fun acknowledgeProfileModelUpdate(userModel: UserModel) = true
        @JvmStatic fun acknowledgeProfileUpdate(userModel: UserModel) = true
        @JvmStatic fun acknowledgeStoresUpdate(userModel: UserModel) = true
        @JvmStatic fun mapUserModel(userModel: UserModel) = true
        /**
         * Uses the same derivation as idMasterConsent, applied to a model the caller already has.
         */
        @JvmStatic fun extractIdMaster(userModel: UserModel) = userModel.toConsentList().getIdMaster()
        @JvmStatic fun checkInitializeResponse(response: InitializeAppResponse) = Unit

        /**
         * with(repository) brings the instance into scope, so the private extension resolves
         * against that repository's database and DAO.
         */
        @JvmStatic fun saveInitializeResponse(repository: AuthRepository, response: InitializeAppResponse) = with(repository) { response.saveInitialUser() }
        @JvmStatic fun saveUserModel(repository: AuthRepository, userModel: UserModel) = with(repository) { userModel.saveConsentsModel() }
        @JvmStatic fun saveUserStoresModel(repository: AuthRepository, userModel: UserModel) = with(repository) { userModel.saveStoresModel() }
        @JvmStatic fun saveProfileModel(repository: AuthRepository, userModel: UserModel) = with(repository) { userModel.saveProfileModel() }
        @JvmStatic fun saveUserProfileModel(repository: AuthRepository, userModel: UserModel) = with(repository) { userModel.saveProfileAndGroupsModel() }
        @JvmStatic fun saveSmallInfoModel(repository: AuthRepository, userModel: UserModel) = with(repository) { userModel.saveSmallInfoModel() }
        @JvmStatic fun saveCultureModel(repository: AuthRepository, userModel: UserModel) = with(repository) { userModel.saveCultureModel() }
        @JvmStatic fun saveMatchingGroup(repository: AuthRepository, groupId: String, userModel: UserModel) = with(repository) { userModel.saveGroupModel(groupId) }
        /**
         * Returns the merged User. The two helpers below return the consent list instead.
         */
        @JvmStatic fun refreshUserModel(repository: AuthRepository, userModel: UserModel) = with(repository) { userModel.saveUserProfileAndReturn() }
        @JvmStatic fun applyUserModel(repository: AuthRepository, userModel: UserModel) = with(repository) { userModel.saveUserAndConsents() }
        @JvmStatic fun persistUserModel(repository: AuthRepository, userModel: UserModel) = with(repository) { userModel.saveUserWithConsents() }

        /**
         * This is the same step sendPinToUser runs after its request, with the response passed
         * last.
         */
        @JvmStatic
        fun updateUserAfterPinSent(repository: AuthRepository, userId: String, phoneNumber: String, birthday: Long, response: SendPinResponse) =
            with(repository) { response.updateUserAfterPinSent(userId, phoneNumber, birthday) }

        /**
         * What registerUserWithPin (the first overload) does with the server's answer.
         */
        @JvmStatic
        fun storeUserSession(repository: AuthRepository, userId: String, userModel: UserModel) = with(repository) {
            // Follows the same order as the first registerUserWithPin: tokens first, then the user
            // row, consents, terms and groups.
            tokenManager.saveToken(userModel.accessToken, userModel.refreshToken, userModel.userId, userModel.accessTokenExpiresInSeconds, userModel.deviceId)
            authDao.updateUser(userModel.toUser(authDao.getByUserId(userId)!!))
            database.consentDao().deleteAndInsertInTransaction(userModel.toConsentList())
            database.termsDao().deleteAll()
            database.termsDao().saveTerm(Term(0L, userModel.toConsentList().getIdMaster(), false))
            database.groupDao().deleteAll()
            userModel.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
        }

        /**
         * Fetches the profile only, with no persistence and no scheduler. requestUserStores below
         * does the same call.
         */
        @JvmStatic fun fetchUserProfileById(repository: AuthRepository, user: User) = repository.service.getUserProfile(user.userId!!)
        @JvmStatic fun requestUserStores(repository: AuthRepository, user: User) = repository.service.getUserProfile(user.userId!!)

        @JvmStatic
        fun saveUserFromUser(repository: AuthRepository, user: User) = with(repository) {
            // Matches loadUserConsents() except that the user is passed in and no subscribeOn is
            // applied.
            service.getUserProfile(user.userId!!).map { response -> response.saveUserAndConsents() }
        }

        /**
         * These helpers send the raw service call and nothing else. Persisting the answer is left
         * to the save helpers above.
         */
        @JvmStatic fun updateUserSmallInfo(repository: AuthRepository, request: UpdateUserSmallInfoRequest) = repository.service.updateUserSmallInfo(request)
        @JvmStatic fun updateUserProfile(repository: AuthRepository, request: UpdateUserProfileRequest) = repository.service.updateUserProfile(request)
        @JvmStatic fun sendGroupProfileUpdate(repository: AuthRepository, request: UpdateUserProfileRequest) = repository.service.updateUserProfile(request)
        @JvmStatic fun sendConsentsUpdate(repository: AuthRepository, request: UpdateUserProfileRequest) = repository.service.updateUserProfile(request)
        @JvmStatic fun sendStoresUpdate(repository: AuthRepository, request: UpdateUserStoresRequest) = repository.service.updateUserStores(request)
        @JvmStatic fun updateUserPage(repository: AuthRepository, request: UpdateUserPageRequest) = repository.service.updateUserPage(request)
        @JvmStatic fun sendUserPage(repository: AuthRepository, request: UpdateUserPageRequest) = repository.service.updateUserPage(request)

        /**
         * The three builders take the user as their last argument and hand on to the private
         * extensions in this companion.
         */
        @JvmStatic fun buildCultureRequest(culture: String, user: User) = user.buildCultureRequest(culture)
        @JvmStatic fun buildGroupRequest(groupId: String, status: Boolean, otpCode: String, user: User) = user.buildGroupRequest(groupId, status, otpCode)
        @JvmStatic fun mergeWithUser(approvedConsentIds: List<Long>, revokedConsentIds: List<Long>, user: User) = user.buildConsentsRequest(approvedConsentIds, revokedConsentIds)

        /**
         * The cast is not checked element by element at runtime, so a non-Long entry fails only
         * when it is later read as a Long.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun buildStoresRequest(userStoresId: List<*>?, user: User) = UpdateUserStoresRequest(user.userId!!, userStoresId as List<Long>?)

        /**
         * logout's two steps: the delete request for the token read before clearing, and the reset of
         * the stored token.
         */
        @JvmStatic
        fun saveToken(repository: AuthRepository, token: Token, cleared: Unit) =
            repository.service.deleteToken(DeleteTokenRequest(token.userId, token.deviceId, token.refreshToken))

        /**
         * Writes the same empty strings and 0 that logout's doFinally stores.
         */
        @JvmStatic fun clearTokens(repository: AuthRepository) = repository.tokenManager.saveToken("", "", "", 0, "")
    }
}
