/*
 * Converts between the SDK's AuthMode and a case class, in both directions: buildAwsValue builds
 * the SDK value, and wrap reads one through ReadOnly.
 */
package zio.aws.appsync.model

import software.amazon.awssdk.services.appsync.model

final case class AuthMode(authType: model.AuthenticationType) {
  def buildAwsValue(): model.AuthMode = model.AuthMode.builder().authType(authType).build()
}
object AuthMode {
  trait ReadOnly {
    def asEditable: AuthMode = AuthMode(authType)
    def authType: model.AuthenticationType
  }
  private final class Wrapper(impl: model.AuthMode) extends AuthMode.ReadOnly {
    /**
     * A val, so the SDK getter is called once, when the wrapper is made.
     */
    override val authType: model.AuthenticationType = impl.authType()
  }
  def wrap(impl: model.AuthMode): AuthMode.ReadOnly =
    new Wrapper(impl)
}
