package tv.motorsport.mobile.data.entity

/**
 * The API's user object: the same shape as the user inside an UpdateProfileDTO.
 */
typealias UserDTO = UpdateProfileDTO.User
